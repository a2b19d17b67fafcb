package com.google.android.gms.common.internal;

// Stand-in for Play services' old obfuscated Preconditions (com.google.android.gms.common.internal.zzbo),
// under every name the code calls it by: each member hands on to the real
// com.google.android.gms.common.internal.Preconditions. common.Checks, common.Validation and m6.q_2 are
// its other names.
public class zzbo {
    protected zzbo() {
    }

    /** checkArgument */
    public static void zzaf(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkState */
    public static void zzae(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** checkState with a message */
    public static void l(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    /** checkNotNull */
    public static <T> T zzu(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message */
    public static <T> T zzb(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T j(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** checkNotEmpty */
    public static String zzcF(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String require(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
