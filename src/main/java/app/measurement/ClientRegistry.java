package app.measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The measurement service's worker: one thread that runs the service's work in turn, with a
 * handler for the work that fails, and the plugins that see each measurement before it is
 * dispatched.
 */
public final class ClientRegistry {
    public final Context context;
    public final List<Object> plugins = new ArrayList<>();
    public volatile Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    public final WorkerExecutor executor;

    public ClientRegistry(Context context) {
        this.context = context;
        this.executor = new WorkerExecutor(this);
    }

    /**
     * Throws IllegalStateException unless called on the worker.
     */
    public static void checkWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void checkThread() {
        checkWorkerThread();
    }

    /**
     * Hands the measurement to every transport of the holder it was made for.
     */
    public static void dispatch(ApiClient measurement) {
        ConnectionHolder<?> holder = (ConnectionHolder<?>) measurement.source;
        for (Object transport : holder.pendingRequests) {
            ((UriSource) transport).deliver(measurement);
        }
    }

    public static final class WorkerThread extends Thread {
        public WorkerThread(Runnable runnable) {
            super(runnable, "measurement-worker");
            setDaemon(true);
        }
    }

    /**
     * Runs tasks one at a time on a WorkerThread; a failed task goes to the registry's handler.
     */
    public static final class WorkerExecutor extends ThreadPoolExecutor {
        public final ClientRegistry registry;

        public WorkerExecutor(ClientRegistry registry) {
            super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    return new WorkerThread(runnable);
                }
            });
            allowCoreThreadTimeOut(true);
            this.registry = registry;
        }

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return new ReportingFutureTask(this, runnable, value);
        }
    }
}
