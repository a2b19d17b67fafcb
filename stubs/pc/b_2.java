package pc;

/**
 * Stand-in for kotlin.KotlinNothingValueException under an obfuscated name of the decompiled code:
 * thrown after a call that returns Nothing.
 */
public final class b_2 extends RuntimeException {
    public b_2() {
        super();
    }
}
