package pc;

/** Stand-in: another name of kotlin.Pair in the decompiled code; see pc.f_2. */
public class Pair2<A, B> extends f_2<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
