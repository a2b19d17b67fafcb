package id;

/**
 * Stand-in for members of kotlin.text.StringsKt under the name the decompiled code uses; each hands on
 * to the real one: X = contains(text, other, ignoreCase), t0 = trim. Aliases (text.StringUtils,
 * strings.StringUtils, id.StringsKt, id.m_2) extend it.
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

    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence t0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
