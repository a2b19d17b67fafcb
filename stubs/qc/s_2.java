package qc;

/** Stand-in: another name of Kotlin's EmptyList in the decompiled code; see qc.EmptyList. */
public final class s_2 extends EmptyList {
    private s_2() {
    }
}
