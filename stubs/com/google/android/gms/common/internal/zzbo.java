// Stand-in for Play services' old obfuscated Preconditions (com.google.android.gms.common.internal.zzbo):
// each called member hands on to the real com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

public final class zzbo {
    private zzbo() {
    }

    /** checkArgument */
    public static void zzaf(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkState */
    public static void zzae(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** checkNotNull */
    public static <T> T zzu(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message */
    public static <T> T zzb(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** checkNotEmpty */
    public static String zzcF(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
