package k7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' measurement worker under its obfuscated name: y() tells whether the
 * caller is on the worker; u runs a task there and waits for it to fill a reference.
 */
public final class d4_2 {
    private volatile Thread thread;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        this.thread = worker;
        return worker;
    });

    public d4_2 f() {
        return this;
    }

    public boolean y() {
        return Thread.currentThread() == this.thread;
    }

    /**
     * Runs task on the worker and waits up to timeoutMillis for it to notify reference.
     */
    public void u(AtomicReference<?> reference, long timeoutMillis, String name, Runnable task) {
        synchronized (reference) {
            this.executor.execute(task);
            try {
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
