package support;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under the name the decompiled
 * code uses: the type of the unused last parameter of a synthetic defaults constructor.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
