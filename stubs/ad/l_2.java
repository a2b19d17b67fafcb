package ad;

/** Stand-in: kotlin.jvm.functions.Function1 under an obfuscated name of the decompiled code. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
