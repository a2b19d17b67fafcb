package pa;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Callable;

/**
 * Stand-in for the lambda of FirebaseRemoteConfig.setConfigSettingsAsync under its obfuscated name:
 * stores the settings in the metadata preferences.
 */
public final class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final g_2 settings;

    public a_2(FirebaseRemoteConfig remoteConfig, g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Unlike the real lambda, which hands the settings to the metadata client's setter, this
        // stub writes the two values into the metadata preferences itself under the client's lock.
        ConfigMetadataClient metadata = remoteConfig.g.g;
        synchronized (metadata.b) {
            metadata.a.edit()
                    .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                    .apply();
        }
        return null;
    }
}
