package app.time;

import android.os.SystemClock;

/**
 * Stand-in for the datatransport runtime's uptime Clock and its Dagger factory
 * (TimeModule_UptimeClockFactory): getTime is the time since boot in ms; Holder.INSTANCE provides it.
 */
public final class MonotonicClock implements app.inject.Supplier<MonotonicClock> {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public MonotonicClock get() {
        return this;
    }

    public static final class Holder {
        public static final MonotonicClock INSTANCE = new MonotonicClock();
    }
}
