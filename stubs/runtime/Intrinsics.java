package runtime;

/** Stand-in: another name of Kotlin's Intrinsics in the decompiled code; see bd.Intrinsics. */
public final class Intrinsics extends bd.Intrinsics {
    private Intrinsics() {
    }
}
