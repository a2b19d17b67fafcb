package app.hooks;

import android.util.Log;

/**
 * Stand-in for the analytics service's uncaught-exception hook under the name app.hooks.CoreHook:
 * logs a failure of the service's work.
 */
public final class CoreHook implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("GAv4", "Job failed with " + throwable, throwable);
    }
}
