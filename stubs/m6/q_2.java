package m6;

/** Stand-in: another name of Play services' Preconditions in the decompiled code; see com.google.android.gms.common.internal.zzbo. */
public final class q_2 extends com.google.android.gms.common.internal.zzbo {
    private q_2() {
    }
}
