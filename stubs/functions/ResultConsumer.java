package functions;

/** Stand-in: io.reactivex.functions.Consumer under a renamed name of the decompiled code. */
public interface ResultConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
