package app.analytics;

public final class LoggerRegistry {
    /**
     * Volatile, so a logger set on one thread becomes visible to others.
     */
    public static volatile ServiceLogger serviceLogger;

    private LoggerRegistry() {
    }
}
