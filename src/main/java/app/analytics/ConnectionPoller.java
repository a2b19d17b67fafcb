package app.analytics;

import android.os.Handler;
import android.os.Looper;

/**
 * Work that runs once after a delay: schedule posts a timer on the main looper, which hands the
 * work to the service's worker (DispatchTask2 type 0); a later schedule or cancel replaces it.
 */
public abstract class ConnectionPoller implements Runnable {
    private static Handler handler;

    public final NodeOwner host;
    public final Runnable timer;
    public volatile long pendingSince;

    public ConnectionPoller(NodeOwner host) {
        this.host = host;
        this.timer = new DispatchTask2(0, this);
    }

    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            this.pendingSince = this.host.clock.currentTimeMillis();
            getHandler().postDelayed(this.timer, delayMillis);
        }
    }

    public final void cancel() {
        this.pendingSince = 0;
        getHandler().removeCallbacks(this.timer);
    }

    public final boolean isPending() {
        return this.pendingSince != 0;
    }

    public final void fire() {
        run();
    }
}
