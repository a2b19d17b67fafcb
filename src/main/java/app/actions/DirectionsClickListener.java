package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalnetia.core.db.model.Store;

/**
 * The directions row of a store's detail screen (kind 5: the activity and its store): opens the maps
 * app (or the browser) with a driving route to the store.
 */
public final class DirectionsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public DirectionsClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.target;
        Store store = (Store) this.item;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://www.google.com/maps/dir/?api=1&travelmode=driving&destination="
                        + store.getLatitude() + "," + store.getLongitude())));
    }
}
