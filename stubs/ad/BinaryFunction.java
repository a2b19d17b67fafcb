package ad;

/** Stand-in: kotlin.jvm.functions.Function2 under a renamed name of the decompiled code. */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
