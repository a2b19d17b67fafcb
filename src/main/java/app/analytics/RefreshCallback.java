/*
 * Handler callback that, on message code 1 carrying AnalyticsManager.lock, dispatches the owner's
 * queued work and reschedules itself unless the manager is suspended.
 */
package app.analytics;

import android.os.Handler;
import android.os.Message;

public final class RefreshCallback implements Handler.Callback {
    public AlarmHandler owner;

    public RefreshCallback(AlarmHandler alarmHandler) {
        this.owner = alarmHandler;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (1 == message.what && AnalyticsManager.lock.equals(message.obj)) {
            this.owner.manager.dispatchQueued();
            if (!this.owner.manager.isSuspended()) {
                // run again in 30 minutes
                this.owner.schedule(1800000);
            }
        }
        // Every message is reported handled, so the Handler's own handleMessage is not called.
        return true;
    }
}
