package qc;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for members of Kotlin's kotlin.collections.CollectionsKt under the names the decompiled
 * code uses; each hands on to the real one (f0 = contains, n0 = toList, o0 = sortedWith, s0 = toSet,
 * sortWith and sort = sortWith). Aliases (qc.i_2, qc.o, qc.MutableCollectionsKt,
 * collections.CollectionsUtils, collections.ListSorting) extend it.
 */
public class CollectionsUtils {
    protected CollectionsUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** collectionSizeOrDefault */
    public static int c0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** contains */
    public static <T> boolean f0(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** toList */
    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** sortedWith */
    public static <T> List<T> o0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toSet */
    public static <T> Set<T> s0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
