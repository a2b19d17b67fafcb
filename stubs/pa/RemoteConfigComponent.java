package pa;

import android.content.Context;

/** Stand-in for Firebase Remote Config's RemoteConfigComponent: c = the default instance. */
public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /**
     * Single lazy instance; Firebase keeps one per namespace.
     */
    public synchronized FirebaseRemoteConfig c() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig(context);
        }
        return defaultInstance;
    }
}
