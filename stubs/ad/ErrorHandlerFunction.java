package ad;

/** Stand-in: another name of kotlin.jvm.functions.Function1 in the decompiled code; see ad.l_2. */
public interface ErrorHandlerFunction<P1, R> extends l_2<P1, R> {
}
