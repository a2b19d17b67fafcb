package measurementservice;

import java.util.ArrayList;

/**
 * Stand-in for the measurement service's engine (obfuscated in Play services): once started, it
 * takes requests on its worker thread.
 */
public final class MeasurementEngine {
    public final Worker worker = new Worker();
    public final ArrayList<RequestInfo> handled = new ArrayList<>();
    public volatile boolean started;

    public void checkReady() {
    }

    public Worker getWorker() {
        return this.worker;
    }

    public void checkStarted() {
        if (!this.started) {
            throw new IllegalStateException("Not started");
        }
    }

    public synchronized void handle(RequestInfo request) {
        this.handled.add(request);
    }

    public static final class Worker {
        public volatile Thread thread;

        /**
         * Throws IllegalStateException off the worker thread, once one is set.
         */
        public void checkOnWorkerThread() {
            Thread thread = this.thread;
            if (thread != null && Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
