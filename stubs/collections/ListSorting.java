package collections;

/** Stand-in: another name of Kotlin's CollectionsKt in the decompiled code; see qc.CollectionsUtils. */
public final class ListSorting extends qc.CollectionsUtils {
    private ListSorting() {
    }
}
