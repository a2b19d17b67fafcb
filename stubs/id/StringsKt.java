package id;

/** Stand-in for kotlin.text.StringsKt.contains(CharSequence, CharSequence, ignoreCase) under an obfuscated name (X) of the decompiled code. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
