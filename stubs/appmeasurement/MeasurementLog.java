package appmeasurement;

import android.util.Log;

/**
 * Stand-in for the measurement service's logger (obfuscated in Play services): channels by
 * priority, under the names the decompiled code reads them by.
 */
public final class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel errors = this.error;
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "FA", message);
        }

        public void log(String message, Object value) {
            Log.println(this.priority, "FA", message + ": " + value);
        }

        public void logValue(String message, Object value) {
            log(message, value);
        }
    }
}
