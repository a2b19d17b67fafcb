package measurementservice;

/**
 * Stand-in for the measurement service's preferences (obfuscated in Play services): the key it
 * stores under.
 */
public final class PreferenceStore {
    public String key;

    public void ensureInitialized() {
        if (this.key == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
