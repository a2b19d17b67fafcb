package storage;

import keys.ContextKey;

/**
 * Stand-in for datatransport's SQLiteEventStore under a renamed name (not served): DEFAULT_KEY its
 * protobuf encoding, DatabaseOpenCallback its Function (see z5.l_2), Entry an event's metadata pair.
 */
public final class DatabaseOpener {
    public static final ContextKey DEFAULT_KEY = ContextKey.of("proto");
    /** The same encoding under the name RepositoryCallbacks reads. */
    public static final ContextKey CONTEXT_KEY = DEFAULT_KEY;

    private DatabaseOpener() {
    }

    public interface DatabaseOpenCallback extends z5.l_2.a_2 {
    }

    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
