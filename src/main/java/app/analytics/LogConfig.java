/*
 * Holds the config value for the log tag, keyed analytics.log_tag.
 */
package app.analytics;

public final class LogConfig {
    public static final ConfigValue<String> logTag = ConfigValue.ofString("analytics.log_tag", "GAv4", "GAv4-SVC");

    private LogConfig() {
    }
}
