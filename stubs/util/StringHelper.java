package util;

/** Stand-in: another name of R8's string-building outlines in the decompiled code; see a1.StringHelper. */
public final class StringHelper extends a1.StringHelper {
    private StringHelper() {
    }
}
