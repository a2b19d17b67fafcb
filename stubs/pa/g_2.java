package pa;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under its obfuscated name, with
 * a_2 = its Builder (a = fetch timeout, b = minimum fetch interval, both in seconds).
 * pa.FirebaseRemoteConfigSettings is its real-named subclass.
 */
public class g_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public g_2(a_2 builder) {
        this.fetchTimeoutInSeconds = builder.a;
        this.minimumFetchIntervalInSeconds = builder.b;
    }

    public static class a_2 {
        public long a = 60L;
        public long b = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.i;
    }
}
