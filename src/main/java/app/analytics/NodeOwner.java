package app.analytics;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.common.util.zze;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

import analytics.DeviceConfig;
import app.measurement.ClientRegistry;

/**
 * The analytics service that its parts (BaseNode) belong to: the application context, the clock,
 * the worker the parts run their work on, the device configuration and the hit tracker.
 */
public class NodeOwner {
    public final Context context;
    public final zze clock;
    public final NodeOwner runtime;
    public final ClientRegistry registry;
    public final DeviceConfig config;
    public final IdSource idSource = new IdSource(UUID.randomUUID().toString());
    public HitTracker hitTracker;
    public AnalyticsServiceManager serviceManager;

    public NodeOwner(Context context) {
        Context applicationContext = context.getApplicationContext();
        zzbo.zzb(applicationContext, "Application context can't be null");
        this.context = applicationContext;
        this.clock = new zze() {
        };
        this.runtime = this;
        this.registry = new ClientRegistry(applicationContext);
        this.config = new DeviceConfig(this);
        this.config.initialize();
    }

    /**
     * A part must exist and be initialized before it is used.
     */
    public static void requireInitialized(InitializableBase node) {
        zzbo.zzb(node, "Analytics service not created/initialized");
        zzbo.zzaf(node.isInitialized());
    }

    public final Resources getResources() {
        return this.context.getResources();
    }

    public final ExecutorService getExecutor() {
        return this.registry.executor;
    }

    /**
     * Runs task on the worker.
     */
    public final void submit(Runnable task) {
        this.registry.executor.submit(task);
    }

    public final synchronized HitTracker getHitTracker() {
        if (this.hitTracker == null) {
            HitTracker tracker = new HitTracker(this, new AppContextHolder(this.context));
            tracker.initialize();
            this.hitTracker = tracker;
        }
        return this.hitTracker;
    }

    public final synchronized AnalyticsServiceManager getServiceManager() {
        if (this.serviceManager == null) {
            AnalyticsServiceManager manager = new AnalyticsServiceManager(this);
            manager.initialize();
            this.serviceManager = manager;
        }
        return this.serviceManager;
    }

    public final IdSource getIdSource() {
        return this.idSource;
    }

    /**
     * The client id this service sends with its hits.
     */
    public static final class IdSource {
        public final String id;

        public IdSource(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
