package app.analytics;

import android.content.Context;
import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import analytics.ContainerBackend;
import appmeasurement.MeasurementConnection;
import tagmanager.proxy.MeasurementProxy;

/**
 * The Tag Manager service: loads its container (TagManagerTask type 0, ContainerFetchTask), runs
 * the preview, and takes the measurement events (its event listener and interceptor). State 1 is
 * not started, 2 loading, 3 loaded, 4 timed out.
 */
public final class ContainerLoader {
    public final Object lock = new Object();
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The executor under the name the event adapters use. */
    public final Executor e = this.executor;
    public final ScheduledExecutorService scheduler = TaskScheduler.scheduler;
    public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
    public final ConnectivityChecker previewChecker = ConnectivityChecker.getInstance();
    public final MeasurementConnection serviceClient;
    public final MeasurementProxy proxy;
    public final ProxyEvents measurementProxy;
    public final ContainerBackend backend = new ContainerBackend();
    public final ContainerHolder containerHolder = new ContainerHolder();
    public final String containerId;
    public final String containerFile;
    public volatile int state = 1;
    public boolean initialized;
    public boolean eventHandlerInstalled;

    public ContainerLoader(Context context, MeasurementConnection serviceClient, MeasurementProxy proxy, String containerId, String containerFile) {
        this.context = context;
        this.serviceClient = serviceClient;
        this.proxy = proxy;
        this.measurementProxy = new ProxyEvents(proxy);
        this.containerId = containerId;
        this.containerFile = containerFile;
    }

    /**
     * The container id and its default file; either may be null.
     */
    public final Pair<String, String> getContainerInfo() {
        return Pair.create(this.containerId, this.containerFile);
    }

    /**
     * The measurement proxy as the loader registers its event handlers with it.
     */
    public static final class ProxyEvents {
        public final MeasurementProxy proxy;

        public ProxyEvents(MeasurementProxy proxy) {
            this.proxy = proxy;
        }

        public final void registerEventListener(h6_2 listener) throws RemoteException {
            this.proxy.registerEventListener(listener);
        }

        public final void registerEventInterceptor(f6_2 interceptor) throws RemoteException {
            this.proxy.setEventInterceptor(interceptor);
        }
    }
}
