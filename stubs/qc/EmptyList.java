package qc;

import java.util.List;

/**
 * Stand-in for Kotlin's kotlin.collections.EmptyList under the name the decompiled code uses:
 * INSTANCE (obfuscated: h) is the real empty list.
 */
public class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    @SuppressWarnings("rawtypes")
    public static final List h = INSTANCE;

    protected EmptyList() {
    }
}
