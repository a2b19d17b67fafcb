package tb;

/** Alias of RxJava's Consumer under another name of the decompiled code: tb.b_2. */
public interface Consumer<T> extends b_2<T> {
}
