package app.time;

/**
 * Stand-in for the datatransport runtime's wall-time Clock and its Dagger factory
 * (TimeModule_EventClockFactory): getTime is the wall time in ms; Holder.INSTANCE provides the clock.
 */
public final class WallClock implements app.inject.Supplier<WallClock> {
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public WallClock get() {
        return this;
    }

    public static final class Holder {
        public static final WallClock INSTANCE = new WallClock();
    }
}
