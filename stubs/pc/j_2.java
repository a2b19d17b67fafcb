package pc;

/** Stand-in for kotlin.Unit under an obfuscated name of the decompiled code: a is Unit.INSTANCE. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
