package app.text;

/** Stand-in for an R8 outline of the decompiled code under this name: g(s) = a1.t_2.g(s), new StringBuilder(s). */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder g(String s) {
        return a1.t_2.g(s);
    }
}
