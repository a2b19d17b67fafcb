package app.analytics;

/**
 * Where the device's analytics service sends hits.
 */
public final class EndpointConfig {
    private EndpointConfig() {
    }

    public static String getSecurePath() {
        return ConfigParams.securePath.get();
    }

    public static String getInsecurePath() {
        return ConfigParams.insecurePath.get();
    }
}
