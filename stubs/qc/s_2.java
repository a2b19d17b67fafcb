package qc;

import java.util.Set;

/**
 * Stand-in for Kotlin's kotlin.collections.EmptySet under the name the decompiled code uses: h is the
 * real empty set, typed as the one the code uses it for: the shop's empty category selection.
 */
public final class s_2 {
    public static final Set<Long> h = kotlin.collections.SetsKt.emptySet();

    private s_2() {
    }
}
