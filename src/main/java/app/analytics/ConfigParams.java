/*
 * The analytics client's settings as constants: each pairs a key with two default values, here
 * equal. The private constructor keeps the class from being instantiated.
 */
package app.analytics;

/**
 * The analytics service's settings, each with its default.
 */
public final class ConfigParams {
    /**
     * Default 10000 ms, ten seconds of idle time before the service client disconnects.
     */
    public static final ConfigValue<Long> reconnectDelay = ConfigValue.ofLong("analytics.service_client.idle_disconnect_millis", 10000L, 10000L);
    /**
     * The HTTPS collection endpoint; the next line gives the plain HTTP one.
     */
    public static final ConfigValue<String> securePath = ConfigValue.ofString("analytics.service_client.secure_path", "https://ssl.google-analytics.com/collect", "https://ssl.google-analytics.com/collect");
    public static final ConfigValue<String> insecurePath = ConfigValue.ofString("analytics.service_client.insecure_path", "http://www.google-analytics.com/collect", "http://www.google-analytics.com/collect");

    private ConfigParams() {
    }
}
