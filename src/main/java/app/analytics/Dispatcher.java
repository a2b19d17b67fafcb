package app.analytics;

/**
 * Sends what waits to be sent.
 */
public interface Dispatcher {
    void dispatch();

    /**
     * Whether the network can be reached.
     */
    boolean isAvailable();
}
