package app.analytics;

/**
 * A result kept for a time (see ExpiringValue).
 */
public interface CachedResult {
}
