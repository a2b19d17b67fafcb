package logging;

import android.util.Log;

import core.LogSink;

/**
 * Stand-in for the Tag Manager's default logger under the name logging.DefaultLogSink: writes
 * messages of priority WARN and above to logcat under "GoogleTagManager".
 */
public final class DefaultLogSink implements LogSink {
    public int logLevel = Log.WARN;

    @Override
    public void warn(String message) {
        if (this.logLevel <= Log.WARN) {
            Log.w("GoogleTagManager", message);
        }
    }

    @Override
    public void error(String message) {
        if (this.logLevel <= Log.ERROR) {
            Log.e("GoogleTagManager", message);
        }
    }

    @Override
    public int getLogLevel() {
        return this.logLevel;
    }
}
