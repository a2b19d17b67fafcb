/*
 * Thread factory that gives every thread it creates the same fixed scheduler name, leaving other
 * settings at their defaults.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class SchedulerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "google-tag-manager-scheduler-thread");
    }
}
