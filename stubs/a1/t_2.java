package a1;

/** Stand-in: another name of R8's string-building outlines in the decompiled code; see a1.StringHelper. */
public final class t_2 extends StringHelper {
    private t_2() {
    }
}
