package flags;

/**
 * Stand-in for the measurement service's consent flag loader (obfuscated in Play services): the
 * flags come from appmeasurement.Config, so there is nothing more to load.
 */
public final class ConsentGuard {
    private ConsentGuard() {
    }

    public static void ensureLoaded() {
    }
}
