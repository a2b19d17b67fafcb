package measurementapi;

/**
 * Stand-in for a measurement feature flag (obfuscated in Play services): off unless set.
 */
public final class Feature {
    public static volatile boolean enabled;

    private Feature() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
