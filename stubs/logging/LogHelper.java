package logging;

import android.util.Log;

/**
 * Stand-in for datatransport's Logging under a renamed name (not served): tags and debug lines. A tag is
 * the name under a "Transport." prefix, cut to Android's 23 characters (longer tags make
 * Log.isLoggable throw before API 26). app.logging.LogTags is its other name.
 */
public class LogHelper {
    protected LogHelper() {
    }

    public static String tag(String name) {
        String tag = "Transport." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /** Logs format with arg at debug level, when that level is on for the tag. */
    public static void debug(Object arg, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
