package strings;

/** Stand-in: another name of Kotlin's Charsets in the decompiled code; see id.Charsets. */
public final class TextCharsets extends id.Charsets {
    private TextCharsets() {
    }
}
