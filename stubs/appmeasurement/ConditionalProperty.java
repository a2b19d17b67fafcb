package appmeasurement;

/**
 * Stand-in for the measurement service's user property of a conditional property (obfuscated in
 * Play services).
 */
public final class ConditionalProperty {
    public final String name;
    public final Object value;
    public final long timestamp;
    public final String origin;

    public ConditionalProperty(String name, Object value, long timestamp, String origin) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.origin = origin;
    }
}
