package qc;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for members of kotlin.collections.CollectionsKt under the obfuscated names the decompiled
 * code uses; each hands on to the real one.
 */
public final class o {
    private o() {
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
}
