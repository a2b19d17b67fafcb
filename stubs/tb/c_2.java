package tb;

/** Stand-in: io.reactivex.functions.Function under an obfuscated name of the decompiled code. */
public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
