package bd;

/** Stand-in: another name of Kotlin's Reflection in the decompiled code; see bd.t_2. */
public final class Reflection extends t_2 {
    private Reflection() {
    }
}
