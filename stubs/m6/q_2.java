package m6;

/**
 * Stand-in for com.google.android.gms.common.internal.Preconditions under its obfuscated names: j =
 * checkNotNull(reference, message), l = checkState(expression, message).
 */
public final class q_2 {
    private q_2() {
    }

    public static <T> T j(T reference, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, message);
    }

    public static void l(boolean expression, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression, message);
    }
}
