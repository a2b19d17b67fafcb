package tasks;

import com.app.seven.main.map.MapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * A task the map screen posts; kind 2: the route built from the Directions answer is drawn on the
 * map, where the screen keeps it until the next route or a tap on the map removes it.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public RunnableTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        MapFragment fragment = (MapFragment) this.target;
        GoogleMap map = fragment.googleMap2;
        // Without a map (not handed over yet) there is nothing to draw on.
        if (map != null) {
            fragment.routePolyline = map.addPolyline((PolylineOptions) this.value);
        }
    }
}
