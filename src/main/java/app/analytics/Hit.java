package app.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * A measurement hit: its parameters, when it was made, and whether it goes to the secure endpoint.
 */
public class Hit {
    public final Map<String, String> params;
    public final long hitTime;
    public final boolean secure;

    public Hit(Map<String, String> params, long hitTime, boolean secure) {
        this.params = new HashMap<>(params);
        this.hitTime = hitTime;
        this.secure = secure;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final long getHitTime() {
        return this.hitTime;
    }

    public final boolean isSecure() {
        return this.secure;
    }
}
