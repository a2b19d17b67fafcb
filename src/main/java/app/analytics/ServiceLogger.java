package app.analytics;

/**
 * A logger that takes the service's messages instead of logcat (see Logger, LoggerRegistry).
 */
public interface ServiceLogger {
    void warn(String message);

    void error(String message, Object cause);
}
