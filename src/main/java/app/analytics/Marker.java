/*
 * Declares no members, so implementing it adds no methods and only marks the type.
 */
package app.analytics;

public interface Marker {
}
