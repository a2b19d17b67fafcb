package a1;

/** Stand-in for an R8 outline of the decompiled code: g(s) = new StringBuilder(s). */
public final class t_2 {
    private t_2() {
    }

    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }
}
