package app.transport;

import app.inject.Supplier;

import java.util.concurrent.Executors;

/** Supplies a single-threaded executor that logs failures of its tasks. */
public final class ExecutorFactory implements Supplier {
    @Override
    public final Object get() {
        // Every call builds a new executor with its own thread; a caller needing one shared
        // executor must keep the result. Tasks run one at a time in submission order.
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class SingletonHolder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();
    }
}
