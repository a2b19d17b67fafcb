package a1;

/**
 * Stand-in for R8's string-building outlines of the decompiled code, under every name the code calls
 * them by: a StringBuilder started with a text (newBuilder, builderOf, builder, g), three parts joined in
 * a builder of the given capacity (join, format), two parts appended to a builder (e), a text with a
 * number (concat). util.StringHelper, strings.StringHelper, app.text.StringHelper, app.util.StringHelper,
 * a1.t_2 and androidx.activity.result.d are its other names.
 */
public class StringHelper {
    protected StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder g(String s) {
        return newBuilder(s);
    }

    public static String join(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String format(int capacity, String first, String second, String third) {
        return join(capacity, first, second, third);
    }

    /** Appends a and b and returns the text. */
    public static String e(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
