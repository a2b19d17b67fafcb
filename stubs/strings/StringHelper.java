package strings;

/** Stand-in for an R8 outline of the decompiled code under the name strings.StringHelper: a StringBuilder started with a text, a text with a number. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
