package config;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException: a fetch refused because fetches were throttled. */
public class ThrottledFetchException extends Exception {
    public ThrottledFetchException(String message) {
        super(message);
    }
}
