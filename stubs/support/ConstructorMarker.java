package support;

/** Stand-in: another name of Kotlin's DefaultConstructorMarker in the decompiled code; see bd.e_2. */
public final class ConstructorMarker extends bd.e_2 {
    private ConstructorMarker() {
    }
}
