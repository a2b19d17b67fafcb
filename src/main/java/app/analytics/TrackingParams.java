/*
 * Carries the tracking id, client id, opt-out flag and extra string parameters for one tracker;
 * the timestamp, starting at 0, is the only field that changes after construction.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.HashMap;
import java.util.Map;

public final class TrackingParams {
    public final String clientId;
    public final Map<String, String> extras;
    public final boolean optOut;
    public long timestamp;
    public final String trackingId;

    public TrackingParams(String str, String str2, boolean z, HashMap hashMap) {
        zzbo.zzcF(str);
        zzbo.zzcF(str2);
        this.trackingId = str;
        this.clientId = str2;
        this.optOut = z;
        this.timestamp = 0;
        // The map is copied so later changes to the caller's map do not reach this object; a null
        // map throws NullPointerException here.
        this.extras = new HashMap(hashMap);
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    public final String getTrackingId() {
        return this.trackingId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final boolean isOptOut() {
        return this.optOut;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }
}
