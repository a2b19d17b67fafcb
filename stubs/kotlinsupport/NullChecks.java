package kotlinsupport;

/** Stand-in: another name of Kotlin's Intrinsics in the decompiled code; see bd.Intrinsics. */
public final class NullChecks extends bd.Intrinsics {
    private NullChecks() {
    }
}
