package k7;

import android.os.Bundle;

/**
 * Stand-in for Play services' AppMeasurement.OnEventListener under its obfuscated name: a(timestamp,
 * params, origin, name).
 */
public interface s4_2 {
    void a(long timestamp, Bundle params, String origin, String name);
}
