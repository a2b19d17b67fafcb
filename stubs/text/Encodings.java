package text;

/** Stand-in: another name of Kotlin's Charsets in the decompiled code; see id.Charsets. */
public final class Encodings extends id.Charsets {
    private Encodings() {
    }
}
