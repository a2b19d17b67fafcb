package k7;

import android.os.Bundle;

/**
 * Stand-in for Play services' AppMeasurement.EventInterceptor under its obfuscated name:
 * a(timestamp, params, origin, name).
 */
public interface t4_2 {
    void a(long timestamp, Bundle params, String origin, String name);
}
