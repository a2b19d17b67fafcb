package measurementservice;

import java.util.ArrayList;

import appmeasurement.MeasurementLog;

/**
 * Stand-in for the measurement client's service connection (obfuscated in Play services): the
 * connected service, the work waiting for it, and the time of the last service call.
 */
public final class CallContext {
    public final String appId;
    public volatile MeasurementService measurementService;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final MeasurementLog log = new MeasurementLog();
    public long lastServiceCall;
    public int disconnects;

    public CallContext(String appId) {
        this.appId = appId;
    }

    public void verifyThread() {
    }

    public void ensureInitialized() {
    }

    public MeasurementLog getLogger() {
        return this.log;
    }

    public RequestInfo createRequestInfo(boolean withDetails) {
        return new RequestInfo(this.appId);
    }

    /**
     * Runs task now when a service is connected, else keeps it for later.
     */
    public void runOnService(Runnable task) {
        if (this.measurementService != null) {
            task.run();
        } else {
            synchronized (this.pending) {
                this.pending.add(task);
            }
        }
    }

    public void afterServiceCall() {
        this.lastServiceCall = System.currentTimeMillis();
    }

    public void onDisconnected() {
        this.disconnects++;
    }
}
