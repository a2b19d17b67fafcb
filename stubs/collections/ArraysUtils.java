package collections;

import java.util.List;

/**
 * Stand-in for members of Kotlin's kotlin.collections.ArraysKt under the names the decompiled code
 * uses: j0 is toList.
 */
public final class ArraysUtils {
    private ArraysUtils() {
    }

    public static <T> List<T> j0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
