/*
 * Backs a RecyclerView of stores. setData and setItems replace the list, getItemCount reads its
 * size, and onCreateViewHolder inflates item_store rows whose name, address and logo views the
 * holder finds once. Subclasses bind the rows, using the fragment and presenter fields.
 */
package storelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.registration.StoresPresenter;

import dk.releaze.seveneleven.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The store pickers' list (item_store rows): the stores shown, set by setData; a row's click goes to
 * the listener (the presenter, clickOnStore). Subclasses bind the rows.
 */
public abstract class BaseStoreListAdapter extends RecyclerView.Adapter<BaseStoreListAdapter.ViewHolder> {
    public final Fragment fragment;
    public final StoresPresenter listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any setData call.
     */
    public List<Store> stores = new ArrayList<>();

    public BaseStoreListAdapter(Fragment fragment, StoresPresenter presenter) {
        this.fragment = fragment;
        this.listener = presenter;
    }

    /** The stores the list shows. */
    public final List<Store> getItems() {
        return stores;
    }

    public final void setData(List<Store> stores) {
        // Keeps the caller's list reference and calls no notify method, so the caller must notify
        // the adapter to refresh rows; stores must not be null.
        this.stores = stores;
    }

    /** setData under the name ViewUpdater calls. */
    public final void setItems(List<Store> stores) {
        setData(stores);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies item_store's layout params, and
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final ImageView logoView;

        public ViewHolder(View view) {
            super(view);
            // Each view is looked up once per holder, so binding never searches the row's tree
            // again.
            nameView = view.findViewById(R.id.storeName);
            addressView = view.findViewById(R.id.storeAddress);
            logoView = view.findViewById(R.id.storeLogo);
        }
    }
}
