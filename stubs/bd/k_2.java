package bd;

/** Stand-in: kotlin.jvm.internal.Lambda under an obfuscated name of the decompiled code. */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    protected k_2(int arity) {
        super(arity);
    }
}
