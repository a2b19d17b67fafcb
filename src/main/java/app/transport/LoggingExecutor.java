/*
 * Executor that wraps each task in LoggingRunnable before handing it to the delegate. An Exception
 * from a task is logged and dropped instead of reaching the delegate's thread. Errors are not
 * caught and still propagate.
 */
package app.transport;

import android.util.Log;

import app.logging.LogTags;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LoggingExecutor implements Executor {
    public final Executor delegate;

    public LoggingExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(new LoggingRunnable(runnable));
    }

    public static final class LoggingRunnable implements Runnable {
        public final Runnable runnable;

        public LoggingRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // The task's exception ends here after logging, so the caller who submitted the task
            // never sees it.
            try {
                runnable.run();
            } catch (Exception e) {
                Log.e(LogTags.tag("Executor"), "Background execution failure.", e);
            }
        }
    }
}
