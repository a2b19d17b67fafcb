package app.tasks;

import app.analytics.AnalyticsManager;

/**
 * Stand-in for the Tag Manager's R8-merged task under the name app.tasks.TaskRunnable: type 3 is
 * the AnalyticsManager's queued dispatch (it clears dispatchScheduled and dispatches).
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        AnalyticsManager manager = (AnalyticsManager) this.target;
        synchronized (manager) {
            manager.dispatchScheduled = false;
        }
        if (manager.dispatcher != null) {
            manager.dispatcher.dispatch();
        }
    }
}
