package app.analytics;

/**
 * What a stored resource is (see ResourceEntry).
 */
public final class ResourceInfo {
}
