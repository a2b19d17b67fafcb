package appmeasurement;

import java.util.ArrayList;

/**
 * Stand-in for the measurement service's connection (obfuscated in Play services): the connected
 * service, and the work that waits for it (run once connected).
 */
public final class MeasurementConnection {
    public volatile MeasurementService service;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final MeasurementLog log = new MeasurementLog();
    public int connectedCount;

    public boolean isConnected() {
        return this.service != null;
    }

    public void beginCall() {
    }

    public MeasurementLog getLogger() {
        return this.log;
    }

    /**
     * Runs the waiting work when connected.
     */
    public void flushPending() {
        if (!isConnected()) {
            return;
        }
        ArrayList<Runnable> tasks;
        synchronized (this.pending) {
            tasks = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void onConnected() {
        this.connectedCount++;
    }
}
