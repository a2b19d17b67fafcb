package qc;

import java.util.Comparator;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.sortWith under the name the decompiled code uses. */
public class MutableCollectionsKt {
    protected MutableCollectionsKt() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
