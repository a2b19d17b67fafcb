package androidx.activity;

import android.util.Log;

/**
 * Stand-in for an R8-merged class of the decompiled code: the Tag Manager log (I = verbose, K = debug,
 * L = warning, u = error, M/N = error/warning with a throwable, tag "GoogleTagManager"). Instances
 * are the Tag Manager's context support object.
 */
public final class m_2 {
    private static final String TAG = "GoogleTagManager";

    public m_2() {
    }

    public static void I(String message) {
        Log.v(TAG, message);
    }

    public static void K(String message) {
        Log.d(TAG, message);
    }

    public static void L(String message) {
        Log.w(TAG, message);
    }

    public static void u(String message) {
        Log.e(TAG, message);
    }

    public static void M(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void N(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
