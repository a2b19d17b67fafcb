/*
 * Plain holder for a tracking name, package, origin and a version range whose bounds default to
 * -1.
 */
package app.analytics;

public final class TrackingInfo {
    public String name;
    public String packageName;
    public String origin;
    public int maxVersion = -1;
    public int minVersion = -1;
}
