package collections;

/** Stand-in: another name of Kotlin's CollectionsKt in the decompiled code; see qc.CollectionsUtils. */
public final class CollectionsUtils extends qc.CollectionsUtils {
    private CollectionsUtils() {
    }
}
