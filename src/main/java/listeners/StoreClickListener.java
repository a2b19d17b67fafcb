package listeners;

import android.content.Intent;
import android.view.View;

import com.app.seven.main.map.MapFragment;
import com.app.seven.main.map.StoreDetailActivity;
import com.zalnetia.core.db.model.Store;

import dk.releaze.seveneleven.R;

/**
 * Click on a store's panel; type 4: the map screen's info card or title opens the store's detail
 * screen with its id (the server's), name and metadata. Both views stay disabled until the map
 * screen resumes, so a second tap can't open it twice.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public StoreClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MapFragment fragment = (MapFragment) this.target;
        Store store = (Store) this.item;
        fragment.requireView().findViewById(R.id.infoLayout).setEnabled(false);
        fragment.requireView().findViewById(R.id.storeTitle).setEnabled(false);
        Intent intent = new Intent(fragment.requireContext(), StoreDetailActivity.class);
        intent.putExtra("storeId", store.getServerId());
        intent.putExtra("storeName", store.getName());
        intent.putExtra("storeMetadata", store.getMetadata());
        fragment.startActivity(intent);
    }
}
