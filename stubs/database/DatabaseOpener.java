package database;

import keys.ContextKey;

/**
 * Stand-in for datatransport's SQLiteEventStore under another renamed name (not served): contextKey
 * its protobuf encoding, DatabaseOpenCallback its Function (see z5.l_2).
 */
public final class DatabaseOpener {
    public static final ContextKey contextKey = ContextKey.of("proto");

    private DatabaseOpener() {
    }

    public interface DatabaseOpenCallback extends z5.l_2.a_2 {
    }
}
