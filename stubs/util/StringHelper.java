package util;

/** Stand-in for an R8 outline of the decompiled code: a StringBuilder started with a text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
