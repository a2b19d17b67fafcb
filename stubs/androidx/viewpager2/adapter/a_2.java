package androidx.viewpager2.adapter;

/**
 * Stand-in for the R8-merged class androidx.viewpager2.adapter.a_2 (outlined helpers under one
 * obfuscated name): c(value, extra) is the capacity R8 reserves for a string built around value,
 * String.valueOf(value).length() + extra.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(String value, int extra) {
        return String.valueOf(value).length() + extra;
    }
}
