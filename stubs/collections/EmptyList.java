package collections;

/** Stand-in: another name of Kotlin's EmptyList in the decompiled code; see qc.EmptyList. */
public final class EmptyList extends qc.EmptyList {
    private EmptyList() {
    }
}
