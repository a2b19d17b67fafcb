package d7;

import android.os.Looper;

/**
 * Stand-in for Play services' measurement thread check under its obfuscated name: a() is true on
 * the main thread.
 */
public final class n2_2 {
    private n2_2() {
    }

    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
