package tb;

/** Stand-in: io.reactivex.functions.Consumer under an obfuscated name of the decompiled code. */
public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
