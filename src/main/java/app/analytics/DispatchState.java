/*
 * Mutable rate state: a lock object, an interval defaulting to 60 seconds and a last-update time.
 */
package app.analytics;

public final class DispatchState {
    public final Object lock = new Object();
    public double intervalSeconds = 60;
    public long lastUpdate;
}
