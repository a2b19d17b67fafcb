package appmeasurement;

import java.util.HashMap;

/**
 * Stand-in for the measurement service's settings (obfuscated in Play services): boolean flags with
 * their defaults, which an app id may override.
 */
public final class Config {
    public static final Flag CONSENT_FLAG = new Flag("measurement.consent.enabled", true);
    public static final Flag CONDITIONAL_PROPERTY_FLAG = new Flag("measurement.conditional_property.expired_event", true);

    public final HashMap<String, Boolean> overrides = new HashMap<>();

    /**
     * The flag's value for appId (null: any app): its override, else its default.
     */
    public boolean getBoolean(String appId, Flag flag) {
        Boolean value = this.overrides.get(appId + "/" + flag.name);
        return value != null ? value : flag.defaultValue;
    }

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
