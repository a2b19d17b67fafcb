package bd;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under the name the decompiled
 * code uses: the type of the unused last parameter of a synthetic defaults constructor.
 * support.ConstructorMarker is its other name.
 */
public class e_2 {
    protected e_2() {
    }
}
