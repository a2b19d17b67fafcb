package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Refreshes one container (DispatchTask3 loads it from its sources; SuccessTask and FailureTask
 * take the outcome) and takes the events emitted to it. State 1 is loading, 2 loaded, 3 failed.
 */
public final class RetryHandler {
    public final String containerId;
    public final String clientId;
    public final String extras;
    public final Executor executor;
    public final Loader scheduler;
    public final Dispatcher dispatcher;
    public int state = 1;
    public boolean busy;
    public boolean pending;
    public Listener listener;
    public Response response;
    public final List<MeasurementEvent> events = new ArrayList<>();

    public RetryHandler(String containerId, String clientId, String extras, Executor executor, Loader scheduler, Dispatcher dispatcher) {
        this.containerId = containerId;
        this.clientId = clientId;
        this.extras = extras;
        this.executor = executor;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    public static int getState(RetryHandler handler) {
        return handler.state;
    }

    public static void setBusy(RetryHandler handler, boolean busy) {
        handler.busy = busy;
    }

    public static boolean isPending(RetryHandler handler) {
        return handler.pending;
    }

    public static String getTrackingParams(RetryHandler handler) {
        return handler.containerId;
    }

    public static String getClientId(RetryHandler handler) {
        return handler.clientId;
    }

    public static String getExtras(RetryHandler handler) {
        return handler.extras;
    }

    public static Loader getScheduler(RetryHandler handler) {
        return handler.scheduler;
    }

    public static Dispatcher getDispatcher(RetryHandler handler) {
        return handler.dispatcher;
    }

    /**
     * An event emitted to this container (ipc.SwitchTask).
     */
    public final synchronized void onEvent(MeasurementEvent event) {
        this.events.add(event);
    }

    public interface Listener {
        /**
         * The container has loaded.
         */
        void handle();
    }

    public interface Loader {
        /**
         * Loads the container from the sources in order (0 network, 1 disk, 2 the default asset)
         * and hands the outcome to callback.
         */
        void load(String containerId, String clientId, String extras, List<Integer> sources, ResultCallback callback, Dispatcher dispatcher);
    }
}
