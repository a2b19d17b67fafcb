package pc;

/** Stand-in: kotlin.Lazy under its obfuscated name (a1.g0_2.o makes one). */
public interface h<T> extends kotlin.Lazy<T> {
}
