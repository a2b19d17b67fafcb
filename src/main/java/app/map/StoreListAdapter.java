/*
 * Binds each store row with its name, a one-line address and a click listener that carries the
 * store.
 */
package app.map;

import androidx.fragment.app.Fragment;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.registration.StoresPresenter;

import app.listeners.StoreClickListener;

import storelist.BaseStoreListAdapter;

public final class StoreListAdapter extends BaseStoreListAdapter {
    public StoreListAdapter(Fragment fragment, StoresPresenter presenter) {
        super(fragment, presenter);
    }

    @Override // storelist.BaseStoreListAdapter
    public final void onBindViewHolder(BaseStoreListAdapter.ViewHolder holder, final int position) {
        final Store store = stores.get(position);
        holder.nameView.setText(store.getName());
        // The address line is "address, zip city": address Road 5, zip 1234 and city Town give
        // "Road 5, 1234 Town". An empty address drops the prefix and comma, and a null zip or city
        // becomes empty, so a store with none of them shows a single space.
        StringBuilder builder = new StringBuilder();
        CharSequence address = store.getAddress();
        String str;
        if (address == null || address.length() == 0) {
            str = "";
        } else {
            str = store.getAddress() + ", ";
        }
        builder.append(str);
        String zip = store.getZip();
        if (zip == null) {
            zip = "";
        }
        builder.append(zip);
        builder.append(' ');
        String city = store.getCity();
        if (city == null) {
            city = "";
        }
        builder.append(city);
        holder.addressView.setText(builder.toString());
        holder.itemView.setOnClickListener(new StoreClickListener(5, this, store));
    }
}
