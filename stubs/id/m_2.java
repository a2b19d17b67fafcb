package id;

/** Stand-in for kotlin.text.StringsKt.trim(CharSequence) under an obfuscated name (t0) of the decompiled code. */
public final class m_2 {
    private m_2() {
    }

    public static CharSequence t0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
