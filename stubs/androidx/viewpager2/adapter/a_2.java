package androidx.viewpager2.adapter;

/** Stand-in for an R8 outline of the decompiled code: c(s, n) = String.valueOf(s).length() + n (a StringBuilder capacity). */
public final class a_2 {
    private a_2() {
    }

    public static int c(Object s, int extra) {
        return String.valueOf(s).length() + extra;
    }
}
