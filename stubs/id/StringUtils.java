package id;

/**
 * Stand-in for members of kotlin.text.StringsKt under the name the decompiled code uses; each hands on
 * to the real one. Aliases (text.StringUtils, strings.StringUtils) extend it.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
