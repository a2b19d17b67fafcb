package appmeasurement;

/**
 * Stand-in for the measurement service's app configuration (obfuscated in Play services): whether
 * measurement is enabled.
 */
public final class AppConfig {
    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }
}
