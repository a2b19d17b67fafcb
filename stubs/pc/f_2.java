package pc;

/**
 * Stand-in for kotlin.Pair under its obfuscated name (kotlin.Pair is final, so this is its own small
 * pair; androidx.fragment.app.z0_2.n turns it into a kotlin.Pair). pc.Pair2 extends it.
 */
public class f_2<A, B> {
    public final A first;
    public final B second;

    public f_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
