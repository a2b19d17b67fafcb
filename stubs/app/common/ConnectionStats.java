package app.common;

/**
 * Stand-in for Play services' ConnectionTracker (service binding statistics) under the name
 * app.common.ConnectionStats: the one instance; it keeps no statistics.
 */
public final class ConnectionStats {
    private static final ConnectionStats INSTANCE = new ConnectionStats();

    private ConnectionStats() {
    }

    public static ConnectionStats getInstance() {
        return INSTANCE;
    }
}
