package app.analytics;

import java.util.Map;

/**
 * A hit whose delivery was requested (HitTracker.requestHitDelivery).
 */
public final class HitRequest extends Hit {
    public HitRequest(Map<String, String> params, long hitTime, boolean secure) {
        super(params, hitTime, secure);
    }
}
