package ad;

/**
 * Stand-in: kotlin.jvm.functions.Function2 under an obfuscated name of the decompiled code, whose
 * implementations name invoke "a"; invoke hands on to it. A sub-interface of ad.BinaryFunction.
 */
public interface p_2<P1, P2, R> extends BinaryFunction<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
