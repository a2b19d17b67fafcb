package id;

/** Stand-in: another name of Kotlin's StringsKt in the decompiled code; see id.StringUtils. */
public final class StringsKt extends StringUtils {
    private StringsKt() {
    }
}
