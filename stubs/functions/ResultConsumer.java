package functions;

/** Stand-in: another name of io.reactivex.functions.Consumer in the decompiled code; see tb.b_2. */
public interface ResultConsumer<T> extends tb.b_2<T> {
}
