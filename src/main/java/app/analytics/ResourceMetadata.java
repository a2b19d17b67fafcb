package app.analytics;

/**
 * What is known of a stored resource besides its body (see ResourceEntry).
 */
public final class ResourceMetadata {
}
