package q;

/** Stand-in: androidx.collection.ArrayMap under its obfuscated name. */
public class b_2<K, V> extends androidx.collection.ArrayMap<K, V> {
    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }
}
