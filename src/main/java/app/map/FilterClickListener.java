package app.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnetia.core.db.model.Store;

/**
 * Click helper of several screens; kind picks the screen and the item's type. Kind 0: the map
 * screen's directions row opens the maps app (or the browser) with a driving route to the store.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public FilterClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = (Fragment) this.target;
        Store store = (Store) this.item;
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://www.google.com/maps/dir/?api=1&travelmode=driving&destination="
                        + store.getLatitude() + "," + store.getLongitude())));
    }
}
