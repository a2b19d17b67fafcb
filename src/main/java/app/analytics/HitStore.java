package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The hits waiting for dispatch and the ids of the tracked properties (by tracking id and client
 * id), kept in memory.
 */
public final class HitStore extends analytics.HitStore {
    public final AppContextHolder contextHolder;
    public final ArrayList<Hit> pending = new ArrayList<>();
    public final HashMap<String, Long> propertyIds = new HashMap<>();
    public long lastId;

    public HitStore(NodeOwner owner, AppContextHolder contextHolder) {
        super(owner);
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onInitialize() {
    }

    private static String key(TrackingParams params) {
        return new StringBuilder().append(params.getTrackingId()).append('\n').append(params.getClientId()).toString();
    }

    /**
     * The id of the tracked property, or 0 when it has none yet.
     */
    public final synchronized long lookup(TrackingParams params) {
        Long id = this.propertyIds.get(key(params));
        return id == null ? 0 : id;
    }

    public final synchronized long insert(TrackingParams params) {
        long id = ++this.lastId;
        this.propertyIds.put(key(params), id);
        return id;
    }

    public final synchronized void storeHit(Hit hit) {
        zzbo.zzu(hit);
        this.pending.add(hit);
    }

    public final synchronized void clear() {
        this.pending.clear();
    }

    /**
     * Sends the waiting hits through the device's analytics service; those it does not take stay.
     */
    public final synchronized void dispatch() {
        checkInitialized();
        AnalyticsServiceManager manager = this.owner.getServiceManager();
        for (Iterator<Hit> it = this.pending.iterator(); it.hasNext(); ) {
            if (!manager.sendHits(it.next())) {
                return;
            }
            it.remove();
        }
    }
}
