/*
 * Reuses the registration store list as a search screen for the map. onViewCreated hides the empty
 * layout and the load-more button, sets their texts, attaches a vertical list with the adapter
 * built in onCreate, and then either loads every store or asks for the location, depending on the
 * fine-location permission. Choosing a store packs it into a bundle under "selectedStore" and
 * navigates to the stores destination. View lookups go through an id-keyed cache that is cleared
 * in onDestroyView.
 */
package com.app.seven.main.map;

import app.map.StoreListAdapter;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.google.gson.internal.h;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.registration.SharedViewModel;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.io.Serializable;
import java.util.LinkedHashMap;

import app.listeners.FragmentActionClickListener;

import nav.NavControllerFinder;

import utils.ViewUtils;

public final class MapSearchStoreFragment extends RegistrationStoresFragment {

    public final int layoutId4 = R.layout.fragment_stores_select_store;
    public LinkedHashMap viewCache40 = new LinkedHashMap();

    @Override
    public void clickOnSelectedStore(Store store) {
        NavController navController = NavControllerFinder.findNavController(this);
        Bundle bundle = new Bundle();
        // Store's type is checked at run time: Parcelable is preferred, then Serializable, and if
        // it is neither the bundle is sent without the store.
        if (Parcelable.class.isAssignableFrom(Store.class)) {
            bundle.putParcelable("selectedStore", (Parcelable) (Object) store);
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
            bundle.putSerializable("selectedStore", (Serializable) (Object) store);
        }

        navController.navigate(R.id.action_mapSearchStoreFragment_to_stores, bundle, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        View storesEmptyLayout = this.getCachedView(R.id.storesEmptyLayout);
        // The empty layout and load-more button start hidden; the list logic inherited from the
        // parent class decides when they show.
        ViewUtils.setVisible(storesEmptyLayout, false);
        Button it = (Button) this.getCachedView(R.id.btnLoadMore);
        ViewUtils.setVisible(it, false);
        TextView emptyView = (TextView) this.getCachedView(R.id.emptyView);
        AppStrings appStrings = AppStrings.INSTANCE;
        emptyView.setText((CharSequence) appStrings.getNoStores());
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Scoping the view model to the activity shares one instance with other fragments of
            // that activity; without an activity the field keeps its earlier value.
            SharedViewModel viewModel = ViewModelProviders.of(activity).get(SharedViewModel.class);
            sharedViewModel = viewModel;
        }
        ((Button) this.getCachedView(R.id.btnLoadMore)).setText((CharSequence) appStrings.getStoreLoadMore());
        ((Button) this.getCachedView(R.id.btnLoadMore)).setOnClickListener(new FragmentActionClickListener(9, this));
        ((RecyclerView) this.getCachedView(R.id.registrationStoreRecyclerView)).setLayoutManager(
                new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) this.getCachedView(R.id.registrationStoreRecyclerView)).setAdapter(this.getAdapter());
        // checkSelfPermission returns 0 when granted, so any other value loads the full store list
        // and calls h.x(this), while a granted permission goes straight to requestLocation.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
            this.getPresenter().getAllStores();
            h.x(this);
        } else {
            this.requestLocation();
        }
    }

    @Override
    public View getCachedView(int id) {
        View view = (View) this.viewCache40.get(id);
        if (view == null) {
            View it = this.getView();
            if (it != null) {
                view = it.findViewById(id);
                if (view != null) {
                    this.viewCache40.put(Integer.valueOf(id), view);
                    return view;
                }
            }
            // As in the other fragments, a miss is not cached, so the next call looks up the view
            // again.
            view = null;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, before onViewCreated attaches it to the list through
        // getAdapter.
        this.adapter = (StoreListAdapter) (new StoreListAdapter(this, this.getPresenter()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops views of the destroyed layout so a new layout
        // gets fresh lookups.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache40.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId4;
    }
    public static final int DEFAULT_VALUE3 = 0;
}
