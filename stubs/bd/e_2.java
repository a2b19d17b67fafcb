package bd;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under the name the decompiled
 * code uses: the type of the unused last parameter of a synthetic defaults constructor.
 */
public final class e_2 {
    private e_2() {
    }
}
