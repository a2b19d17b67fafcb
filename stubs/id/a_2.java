package id;

/** Stand-in: another name of Kotlin's Charsets in the decompiled code; see id.Charsets. */
public final class a_2 extends Charsets {
    private a_2() {
    }
}
