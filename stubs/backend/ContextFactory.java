package backend;

import android.content.Context;

import app.time.MonotonicClock;
import app.time.WallClock;

/**
 * Stand-in for the datatransport runtime's CreationContextFactory: the application context and the
 * two clocks that backends are created with.
 */
public final class ContextFactory {
    public final Context applicationContext;
    public final WallClock wallClock;
    public final MonotonicClock monotonicClock;

    public ContextFactory(Context applicationContext, WallClock wallClock, MonotonicClock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
