package qc;

/** Stand-in: another name of Kotlin's CollectionsKt in the decompiled code; see qc.CollectionsUtils. */
public final class o extends CollectionsUtils {
    private o() {
    }
}
