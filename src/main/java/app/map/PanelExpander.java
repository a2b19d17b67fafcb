/*
 * Runnable that expands the map screen's sliding panel and then clears the map's on-loaded
 * callback. Both branches of run do the same work, so the mode given at construction does not
 * change the outcome.
 */
package app.map;

import com.app.seven.main.map.MapFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dk.releaze.seveneleven.R;

import com.google.android.gms.maps.GoogleMap;

public final class PanelExpander implements Runnable {
    public final int mode;
    public final MapFragment fragment;

    public PanelExpander(MapFragment mapFragment, int mode) {
        this.mode = mode;
        this.fragment = mapFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                final MapFragment fragment = this.fragment;
                int flag = MapFragment.DEFAULT_FLAG;
                // The lookup returns null when the view is absent; the panel is then left as it
                // is, but the map callback is still cleared.
                SlidingUpPanelLayout sliding = (SlidingUpPanelLayout) fragment.findCachedView(R.id.slidingLayout);
                if (sliding != null) {
                    SlidingUpPanelLayout.PanelState STATE_EXPANDED = SlidingUpPanelLayout.PanelState.EXPANDED;
                    sliding.setPanelState(STATE_EXPANDED);
                }
                // Passing null removes the map-loaded callback so later loads do not trigger it;
                // when there is no map, nothing else happens.
                final GoogleMap googleMap2 = fragment.googleMap2;
                if (googleMap2 != null) {
                    googleMap2.setOnMapLoadedCallback(null);
                    return;
                }
                return;
            default:
                final MapFragment fragment2 = this.fragment;
                SlidingUpPanelLayout sliding2 = (SlidingUpPanelLayout) fragment2.findCachedView(R.id.slidingLayout);
                if (sliding2 != null) {
                    SlidingUpPanelLayout.PanelState STATE_EXPANDED2 = SlidingUpPanelLayout.PanelState.EXPANDED;
                    sliding2.setPanelState(STATE_EXPANDED2);
                }
                final GoogleMap googleMap22 = fragment2.googleMap2;
                if (googleMap22 != null) {
                    googleMap22.setOnMapLoadedCallback(null);
                    return;
                }
                return;
        }
    }
}
