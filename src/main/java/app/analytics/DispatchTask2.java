/*
 * Runs one of several short task bodies, chosen by the integer kind, against a single target
 * object that each case casts to the type it expects. Kinds 0 to 4 have their own bodies, and any
 * other value falls to the default case, so the constructor's kind and target must be paired
 * correctly. Work here includes polling, a retry callback, a container load timeout, a state copy,
 * a ready notification and a slow-intent warning.
 */
package app.analytics;

import android.os.Looper;
import android.util.Log;
import androidx.activity.m_2;
import callbacks.ReadyCallback;
import messaging.ServiceConnector.ServiceIntentTask;
import state.StateHolder;
import tasks.ContainerLoadTask;

public final class DispatchTask2 implements Runnable {
    // Selects which task body run() executes.
    public final int kind;
    /**
     * Stored as Object, so a target whose type does not match the kind throws ClassCastException
     * only when run() is called.
     */
    public Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Never runs the check on the main thread; hands itself off instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ((ConnectionPoller) this.target).host.getExecutor().submit(this);
                    return;
                }
                // The pending result is captured first, and pendingSince is then reset to 0
                // whether or not fire() follows.
                boolean c = ((ConnectionPoller) this.target).isPending();
                ((ConnectionPoller) this.target).pendingSince = 0;
                if (c) {
                    ((ConnectionPoller) this.target).fire();
                    return;
                }
                return;
            case 1:
                // Only state 2 calls the listener; in any other state this case does nothing.
                if (((RetryHandler) this.target).state == 2) {
                    ((RetryHandler) this.target).listener.handle();
                    return;
                }
                return;
            case 2:
                ContainerLoader containerLoader = (ContainerLoader) ((ContainerLoadTask) this.target).loader;
                // The loader is marked state 4 only while it is still in state 1 or 2, so running
                // this case again later has no effect.
                if (containerLoader.state == 1 || containerLoader.state == 2) {
                    ((ContainerLoader) ((ContainerLoadTask) this.target).loader).state = 4;
                    m_2.u("Container load timed out after 5000ms.");
                    // Each queued task is removed in turn and handed to the loader's executor
                    // until the queue is empty.
                    while (!((ContainerLoader) ((ContainerLoadTask) this.target).loader).pendingTasks.isEmpty()) {
                        ContainerLoader containerLoader2 = (ContainerLoader) ((ContainerLoadTask) this.target).loader;
                        containerLoader2.executor.execute((Runnable) containerLoader2.pendingTasks.remove());
                    }
                    return;
                }
                return;
            case 3:
                ((StateHolder) this.target).activeState = ((StateHolder) this.target).targetState;
                return;
            case 4:
                ((ReadyCallback) this.target).onReady();
                return;
            default:
                // Any kind outside 0 to 4 lands here; a warning is logged and resultSource is
                // completed with null.
                ServiceIntentTask serviceIntentTask = (ServiceIntentTask) this.target;
                String valueOf = String.valueOf(serviceIntentTask.intent.getAction());
                // The capacity is the action's length plus 61, the length of the fixed text. A
                // null action becomes "null" through String.valueOf.
                Log.w("FirebaseMessaging", new StringBuilder(String.valueOf(valueOf).length() + 61).append("Service took too long to process intent: ").append(valueOf).append(" App may get closed.").toString());
                serviceIntentTask.resultSource.setResult(null);
                return;
        }
    }

    public DispatchTask2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
