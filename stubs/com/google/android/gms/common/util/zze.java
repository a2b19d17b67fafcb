// Stand-in for Play services' old obfuscated Clock interface (com.google.android.gms.common.util.zze):
// the called members read the real DefaultClock unless an implementation gives its own time.
package com.google.android.gms.common.util;

public interface zze {
    default long currentTimeMillis() {
        return DefaultClock.getInstance().currentTimeMillis();
    }

    default long elapsedRealtime() {
        return DefaultClock.getInstance().elapsedRealtime();
    }
}
