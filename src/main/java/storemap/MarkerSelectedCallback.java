package storemap;

import android.view.View;

import com.app.seven.main.map.MapFragment;

import app.map.PanelExpander;
import dk.releaze.seveneleven.R;

/**
 * The map screen's map-loaded callback after a store was selected: once the map has drawn, the
 * store panel is expanded (on the metadata row's queue, when the row is there) and the callback is
 * cleared.
 */
public final class MarkerSelectedCallback implements g7.a_2.b_2 {
    public final int mode;
    public final MapFragment fragment;

    public MarkerSelectedCallback(int mode, MapFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void d() {
        View view = this.fragment.findCachedView(R.id.metadataLayout);
        if (view != null) {
            view.post(new PanelExpander(this.fragment, this.mode));
        }
    }
}
