package bd;

/** Stand-in: another name of Kotlin's Intrinsics in the decompiled code; see bd.Intrinsics. */
public final class j_2 extends bd.Intrinsics {
    private j_2() {
    }
}
