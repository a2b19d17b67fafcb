package androidx.fragment.app;

/** Stand-in for kotlin.comparisons.ComparisonsKt.compareValues under the name the decompiled code uses (not AndroidX's). */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable<?> first, Comparable<?> second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
