package app.creation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.time.MonotonicClock;
import app.time.WallClock;
import backend.ContextFactory;
import provider.InstanceProvider;

/**
 * Stand-in for two R8-merged Dagger factories of the datatransport runtime, told apart by kind:
 * 0 makes the backends' creation context (context, wall clock, uptime clock); 1 makes the events
 * database helper (context, file name, schema version), whose tables hold the columns the store's
 * queries name.
 */
public final class CreationFactory implements InstanceProvider<Object> {
    private final javax.inject.Provider first;
    private final javax.inject.Provider second;
    private final javax.inject.Provider third;
    private final int kind;

    public CreationFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) first.get();
        if (kind == 0) {
            return new ContextFactory(context, (WallClock) second.get(), (MonotonicClock) third.get());
        }
        return new SQLiteOpenHelper(context, (String) second.get(), null, (Integer) third.get()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER,"
                        + " uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, inline INTEGER, num_attempts INTEGER)");
                db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
