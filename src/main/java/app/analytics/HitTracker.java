/*
 * Stores and dispatches tracking hits through a HitStore built at construction, to which
 * initialization, clearing and dispatching are forwarded. Storing looks a hit up first and inserts
 * it only when no match is found, while delivery requests are queued on the owning service as
 * tasks.
 */
package app.analytics;

import app.measurement.ClientRegistry;
import app.tasks.TrackerTask;

import com.google.android.gms.common.internal.zzbo;

public final class HitTracker extends InitializableBase {
    public final HitStore hitStore;

    public HitTracker(NodeOwner service, AppContextHolder tracker) {
        super(service);
        zzbo.zzu(tracker);
        this.hitStore = new HitStore(service, tracker);
    }

    @Override
    public final void onInitialize() {
        this.hitStore.initialize();
    }

    public final void clearHits() {
        this.hitStore.clear();
    }

    public final long storeHit(TrackingParams hit) {
        checkInitialized();
        zzbo.zzu(hit);
        ClientRegistry.checkWorkerThread();
        long id = this.hitStore.lookup(hit);
        // A lookup result of 0 means no stored match, so the hit is inserted; the returned value
        // is still the looked-up id, which is 0 in that case.
        if (id == 0) {
            this.hitStore.insert(hit);
        }
        return id;
    }

    public final void requestHitDelivery(HitRequest request) {
        zzbo.zzu(request);
        checkInitialized();
        logVerbose("Hit delivery requested", request);
        // Delivery is handed to the service as a TrackerTask with argument 1 rather than run on
        // the caller's thread.
        this.getService().submit(new TrackerTask(this, request, 1));
    }

    public final void dispatchHits() {
        ClientRegistry.checkWorkerThread();
        this.hitStore.dispatch();
    }
}
