package flags;

/**
 * Stand-in for the measurement service's feature flag loader (obfuscated in Play services): the
 * flags come from appmeasurement.Config, so there is nothing more to load.
 */
public final class FeatureGuard {
    private FeatureGuard() {
    }

    public static void ensureLoaded() {
    }
}
