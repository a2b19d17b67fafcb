package measurementservice;

/**
 * Stand-in for the measurement service's registry (obfuscated in Play services).
 */
public final class ServiceRegistry {
    public final ConfigProvider configProvider = new ConfigProvider();
    public final PreferenceStore preferences = new PreferenceStore();

    public ConfigProvider getConfigProvider() {
        return this.configProvider;
    }

    public PreferenceStore getPreferences() {
        return this.preferences;
    }
}
