package measurementservice;

/**
 * Stand-in for the measurement service's flags (obfuscated in Play services).
 */
public final class ConfigFlags {
    public static final Object storedValue = "measurement.stored_value";

    private ConfigFlags() {
    }
}
