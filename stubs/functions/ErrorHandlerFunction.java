package functions;

/** Stand-in: another name of kotlin.jvm.functions.Function1 in the decompiled code; see ad.ErrorHandlerFunction. */
public interface ErrorHandlerFunction<P1, R> extends ad.ErrorHandlerFunction<P1, R> {
}
