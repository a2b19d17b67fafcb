package text;

/** Stand-in: another name of Kotlin's StringsKt in the decompiled code; see id.StringUtils. */
public final class StringUtils extends id.StringUtils {
    private StringUtils() {
    }
}
