package common;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Play services' Preconditions under the name common.Checks.
 */
public final class Checks {
    private Checks() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
