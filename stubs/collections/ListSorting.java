package collections;

import java.util.Comparator;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.sortWith under the name the decompiled code uses. */
public final class ListSorting {
    private ListSorting() {
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
