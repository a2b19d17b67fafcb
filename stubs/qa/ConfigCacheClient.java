package qa;

import com.google.android.gms.tasks.Tasks;

import p7.h;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient, kept in memory: b = get, c = put (both
 * as the code's task type), peek = the container now held.
 */
public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized h b() {
        return new h(Tasks.forResult(container));
    }

    public synchronized h c(ConfigContainer configContainer) {
        this.container = configContainer;
        return new h(Tasks.forResult(configContainer));
    }

    public synchronized ConfigContainer peek() {
        return container;
    }

    /** The value of key in the held configs, or null. */
    public synchronized String getString(String key) {
        if (container == null || !container.getConfigs().has(key)) {
            return null;
        }
        return container.getConfigs().optString(key);
    }
}
