package storage;

/** Stand-in: another name of datatransport's SQLiteEventStore in the decompiled code; see z5.l_2. */
public final class DatabaseOpener extends z5.l_2 {
    private DatabaseOpener() {
        super(null, null, null, null);
    }
}
