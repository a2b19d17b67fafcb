package ad;

/** Stand-in: kotlin.jvm.functions.Function0 under an obfuscated name of the decompiled code. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
