/*
 * Coordinates analytics dispatch and stops the periodic alarm while power-save mode is on or the
 * network is down. A dispatch request made before initialization only sets a pending flag. After
 * initialization it enqueues a task on the dispatch queue, guarded by a scheduled flag. Power and
 * network changes go through one method that compares the suspended state before and after the
 * change: it cancels the alarm message on entering suspension and reschedules it on leaving. Every
 * method that changes state is synchronized on the instance.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.runtime.SpecialValue;
import app.tasks.TaskRunnable;

public final class AnalyticsManager extends com.google.gson.internal.q_2 {
    public Context context;
    public boolean initialized = false;
    public static AnalyticsManager instance;
    public static final Object lock = new Object();
    public boolean dispatchPending = true;
    public boolean powerSaveMode = false;
    public boolean networkAvailable = true;
    public Dispatcher dispatcher;
    public AlarmHandler alarmHandler;
    public SpecialValue evaluator = new SpecialValue(this);
    public PowerSaver powerSaver;
    public volatile Marker dispatchQueue;
    public boolean dispatchScheduled = false;

    @Override
    public final synchronized void e() {
        if (!this.powerSaveMode && this.networkAvailable) {
            AlarmHandler alarmHandler = this.alarmHandler;
            Handler handler = alarmHandler.handler;
            // The new message is built before older messages with the same code and token are
            // removed, so sending it replaces any pending type-1 message rather than adding a
            // second one.
            Message message = alarmHandler.handler.obtainMessage(1, lock);
            handler.removeMessages(1, lock);
            alarmHandler.handler.sendMessage(message);
        }
    }

    public final synchronized void dispatchQueued() {
        if (!this.initialized) {
            androidx.activity.m_2.I("Dispatch call queued. Dispatch will run once initialization is complete.");
            this.dispatchPending = true;
        } else if (!this.dispatchScheduled) {
            // The flag is set before enqueuing, so further calls while it stays set add no more
            // tasks.
            this.dispatchScheduled = true;
            ((DispatchWorker) this.dispatchQueue).queue.add(new TaskRunnable(3, this));
        }
    }

    public final synchronized void updatePowerSaveMode(boolean powerSaveMode, boolean networkAvailable) {
        // The state is captured before the update so that only a real change acts on the alarm.
        // For example, with power-save on and the network off, turning either one back alone keeps
        // it suspended and does nothing.
        boolean zIsSuspended = isSuspended();
        this.powerSaveMode = powerSaveMode;
        this.networkAvailable = networkAvailable;
        if (isSuspended() != zIsSuspended) {
            if (isSuspended()) {
                this.alarmHandler.handler.removeMessages(1, lock);
                androidx.activity.m_2.I("PowerSaveMode initiated.");
            } else {
                // 1800000 ms is 30 minutes.
                this.alarmHandler.schedule(1800000);
                androidx.activity.m_2.I("PowerSaveMode terminated.");
            }
        }
    }

    public final boolean isSuspended() {
        return this.powerSaveMode || !this.networkAvailable;
    }

    @Override
    public final synchronized void i(boolean networkAvailable) {
        // The current power-save flag is passed back unchanged, so only network availability can
        // flip the suspended state here.
        updatePowerSaveMode(this.powerSaveMode, networkAvailable);
    }
}
