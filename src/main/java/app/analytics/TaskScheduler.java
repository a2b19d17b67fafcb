/*
 * Shares one single-threaded scheduled executor, created at class load, whose thread comes from
 * SchedulerThreadFactory.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new SchedulerThreadFactory());
}
