/*
 * A daemon thread named GAThread takes Runnables from its unbounded blocking queue and runs them
 * one at a time, in the order they were queued.
 */
package app.analytics;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The thread that runs the queued dispatch work in turn.
 */
public final class DispatchWorker extends Thread implements Marker {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public DispatchWorker() {
        super("GAThread");
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                this.queue.take().run();
            } catch (InterruptedException e) {
                // An interrupt during take ends the thread, while a task's runtime exception is
                // logged and the loop continues.
                return;
            } catch (RuntimeException e) {
                Logger.error("Error on the dispatch thread", e);
            }
        }
    }
}
