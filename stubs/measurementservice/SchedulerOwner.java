package measurementservice;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the measurement service's scheduler owner (obfuscated in Play services): a handler
 * on the main looper.
 */
public final class SchedulerOwner {
    private Handler scheduler;

    public void ensureReady() {
    }

    public synchronized Handler getScheduler() {
        if (this.scheduler == null) {
            this.scheduler = new Handler(Looper.getMainLooper());
        }
        return this.scheduler;
    }
}
