package logging;

import android.util.Log;

/** Stand-in for datatransport's Logging under a renamed name (not served): tags and debug lines. */
public final class LogHelper {
    private LogHelper() {
    }

    public static String tag(String name) {
        return "TransportRuntime." + name;
    }

    /** Logs format with arg at debug level, when that level is on for the tag. */
    public static void debug(Object arg, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
