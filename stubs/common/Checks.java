package common;

/** Stand-in: another name of Play services' Preconditions in the decompiled code; see com.google.android.gms.common.internal.zzbo. */
public final class Checks extends com.google.android.gms.common.internal.zzbo {
    private Checks() {
    }
}
