package bd;

/** Stand-in: another name of Kotlin's Intrinsics in the decompiled code; see bd.Intrinsics. */
public final class ParameterChecks extends bd.Intrinsics {
    private ParameterChecks() {
    }
}
