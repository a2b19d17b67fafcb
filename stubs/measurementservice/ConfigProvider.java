package measurementservice;

import java.util.HashMap;

/**
 * Stand-in for the measurement service's configuration (obfuscated in Play services): values by
 * key and flag.
 */
public final class ConfigProvider {
    public final HashMap<String, Object> values = new HashMap<>();

    public synchronized Object getValue(String key, Object flag) {
        return this.values.get(key + "/" + flag);
    }
}
