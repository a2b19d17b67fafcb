package app.text;

/**
 * Stand-in for an R8 outline of the decompiled code under this name: g(s) = a1.t_2.g(s), new
 * StringBuilder(s); builder is the same outline under its second name.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder g(String s) {
        return a1.t_2.g(s);
    }

    public static StringBuilder builder(String s) {
        return g(s);
    }
}
