package app.storage;

import android.database.sqlite.SQLiteOpenHelper;

import app.time.MonotonicClock;
import app.time.WallClock;

/**
 * Stand-in for datatransport's SQLiteEventStore as app.transport.TransportRuntimeComponent builds
 * it: the event store over the events database, with the two clocks and its limits; DatabaseOpenCallback
 * is its step function.
 */
public final class DatabaseOpener {
    public final WallClock wallClock;
    public final MonotonicClock monotonicClock;
    public final StorageConfigFactory.Config config;
    public final SQLiteOpenHelper schema;

    public DatabaseOpener(WallClock wallClock, MonotonicClock monotonicClock, StorageConfigFactory.Config config,
                          SQLiteOpenHelper schema) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
    }

    /** The event store's step on the database or a cursor (SQLiteEventStore.Function, package-private there). */
    public interface DatabaseOpenCallback<T, U> {
        U apply(T input);
    }
}
