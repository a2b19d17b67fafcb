package common;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Play services' Preconditions.checkNotEmpty under the name common.Validation.require.
 */
public final class Validation {
    private Validation() {
    }

    public static String require(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
