package app.config;

import app.time.WallClock;

/** Stand-in for the datatransport runtime's Dagger factory of the upload SchedulerConfig, made from the wall clock. */
public final class MapHandle implements app.inject.Supplier<MapHandle.Config> {
    private final javax.inject.Provider<WallClock> clock;

    public MapHandle(javax.inject.Provider<WallClock> clock) {
        this.clock = clock;
    }

    @Override
    public Config get() {
        return new Config(clock.get(), 24L * 60 * 60 * 1000);
    }

    /** When uploads may run: the clock that times them and the delay between retries. */
    public static final class Config {
        public final WallClock clock;
        public final long maxDelayMillis;

        public Config(WallClock clock, long maxDelayMillis) {
            this.clock = clock;
            this.maxDelayMillis = maxDelayMillis;
        }
    }
}
