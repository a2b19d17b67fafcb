package qc;

/** Stand-in: another name of Kotlin's CollectionsKt in the decompiled code; see qc.CollectionsUtils. */
public class MutableCollectionsKt extends CollectionsUtils {
    protected MutableCollectionsKt() {
    }
}
