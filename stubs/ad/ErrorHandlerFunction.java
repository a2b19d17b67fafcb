package ad;

/** Stand-in: kotlin.jvm.functions.Function1 under a renamed name of the decompiled code. */
public interface ErrorHandlerFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
