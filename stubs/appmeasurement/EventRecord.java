package appmeasurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement service's event record (obfuscated in Play services).
 */
public final class EventRecord {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventRecord(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
