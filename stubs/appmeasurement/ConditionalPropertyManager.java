package appmeasurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Stand-in for the measurement service's front end (R8-merged and obfuscated in Play services):
 * the consents per app, the queue of conditional property records, and the checks the calls make.
 * Its scheduler, event storage and dispatcher are itself.
 */
public final class ConditionalPropertyManager {
    public final ServiceHost host;
    public final Object config = new AppConfig();
    public final MeasurementLog log = new MeasurementLog();
    public final HashMap<String, ConsentState> consents = new HashMap<>();
    public final ArrayList<ConditionalPropertyRecord> queue = new ArrayList<>();
    public volatile Thread worker;

    public ConditionalPropertyManager(ServiceHost host) {
        this.host = host;
    }

    /**
     * Throws IllegalStateException off the worker thread, once a worker is set.
     */
    public void assertCurrentThread() {
        Thread worker = this.worker;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void beginCall() {
        assertCurrentThread();
    }

    public void validate() {
        assertCurrentThread();
    }

    public void ensureReady() {
        assertCurrentThread();
    }

    public ConditionalPropertyManager getScheduler() {
        return this;
    }

    public ConditionalPropertyManager getEventStorage() {
        return this;
    }

    public ConditionalPropertyManager getDispatcher() {
        return this;
    }

    public Config getSettings() {
        return this.host.settings;
    }

    public MeasurementLog getLogger() {
        return this.log;
    }

    public synchronized ConsentState getConsentState(String appId) {
        ConsentState state = this.consents.get(appId);
        return state != null ? state : new ConsentState(null, null);
    }

    public synchronized void setConsentState(String appId, ConsentState state) {
        this.consents.put(appId, state);
    }

    /**
     * A consent was denied: the app's queued records are dropped.
     */
    public synchronized void handleConsentDenied(ConsentSettings settings) {
        for (Iterator<ConditionalPropertyRecord> it = this.queue.iterator(); it.hasNext(); ) {
            if (settings.appId.equals(it.next().appId)) {
                it.remove();
            }
        }
    }

    /**
     * The event to log when a property expires; none without a name. An empty name is refused
     * with IllegalArgumentException.
     */
    public EventRecord buildExpiredEvent(long timestamp, Bundle params, String appId, String name, String origin, boolean checkName, boolean copyParams) {
        if (name == null) {
            return null;
        }
        if (checkName && name.isEmpty()) {
            throw new IllegalArgumentException("Invalid conditional property event name");
        }
        Bundle eventParams = params == null ? new Bundle() : copyParams ? new Bundle(params) : params;
        return new EventRecord(name, eventParams, origin, timestamp);
    }

    public synchronized void enqueue(ConditionalPropertyRecord record) {
        this.queue.add(record);
    }
}
