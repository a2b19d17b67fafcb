package actions;

import com.app.seven.main.map.MapFragment;

import storemap.MarkerSelectedCallback;

/**
 * The map screen's map-loaded callback for the store it was opened with (kind 1): the same step as
 * after a marker selection, the store panel expands once the map has drawn.
 */
public final class RepositoryCallback implements g7.a_2.b_2 {
    public final int kind;
    public final Object target;

    public RepositoryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d() {
        new MarkerSelectedCallback(this.kind, (MapFragment) this.target).d();
    }
}
