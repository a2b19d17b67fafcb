package app.analytics;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the manager's dispatch cycle: message 1 with AnalyticsManager.lock, handled by
 * RefreshCallback on the main looper.
 */
public final class AlarmHandler {
    public final AnalyticsManager manager;
    public final Handler handler;

    public AlarmHandler(AnalyticsManager manager) {
        this.manager = manager;
        this.handler = new Handler(Looper.getMainLooper(), new RefreshCallback(this));
    }

    public final void schedule(long delayMillis) {
        this.handler.removeMessages(1, AnalyticsManager.lock);
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1, AnalyticsManager.lock), delayMillis);
    }
}
