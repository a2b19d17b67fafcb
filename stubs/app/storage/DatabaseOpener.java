package app.storage;

import android.database.sqlite.SQLiteOpenHelper;

import app.time.MonotonicClock;
import app.time.WallClock;

/**
 * Stand-in: another name of datatransport's SQLiteEventStore in the decompiled code, the one
 * app.transport.TransportRuntimeComponent builds; see z5.l_2.
 */
public final class DatabaseOpener extends z5.l_2 {
    public DatabaseOpener(WallClock wallClock, MonotonicClock monotonicClock, StorageConfigFactory.Config config,
                          SQLiteOpenHelper schema) {
        super(wallClock, monotonicClock, config, schema);
    }
}
