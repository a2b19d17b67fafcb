package app.analytics;

/**
 * A command sent with a hit to the device's analytics service (none are sent).
 */
public final class HitEntry {
}
