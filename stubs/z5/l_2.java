package z5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.storage.StorageConfigFactory;
import app.time.MonotonicClock;
import app.time.WallClock;
import app.transport.ContextRecord;

/**
 * Stand-in for datatransport's SQLiteEventStore under its obfuscated name (the library is not served):
 * the event store over the events database, with the two clocks and its limits. l = the payload
 * encoding (also DEFAULT_KEY, CONTEXT_KEY, contextKey), h = the row id of a transport context, D = hand
 * a cursor to a function and close it, k = the store's limits, g = the database, a_2 = its Function,
 * the work a caller runs with the store's database or a cursor (apply = the step's result;
 * DatabaseOpenCallback is its readable name), b_2 = one metadata pair of an event (Entry its readable
 * name). app.storage.DatabaseOpener, storage.DatabaseOpener and database.DatabaseOpener are its other
 * names.
 */
public class l_2 {
    public static final r5.b_2 l = new r5.b_2("proto");
    /** The same encoding under the names storage.DatabaseOpener reads. */
    public static final r5.b_2 DEFAULT_KEY = l;
    public static final r5.b_2 CONTEXT_KEY = l;
    /** The same encoding under the name database.DatabaseOpener reads. */
    public static final r5.b_2 contextKey = l;

    public final WallClock wallClock;
    public final MonotonicClock monotonicClock;
    public final StorageConfigFactory.Config k;
    private final SQLiteOpenHelper schema;

    public l_2(WallClock wallClock, MonotonicClock monotonicClock, StorageConfigFactory.Config config,
               SQLiteOpenHelper schema) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.k = config;
        this.schema = schema;
    }

    public final SQLiteDatabase g() {
        return schema.getWritableDatabase();
    }

    /**
     * The _id of the transport_contexts row with the context's backend name, priority and extras (the
     * extras stored Base64-encoded, none as NULL), or null when the context has no row.
     */
    public static Long h(SQLiteDatabase database, ContextRecord context) {
        StringBuilder selection = new StringBuilder("backend_name = ? AND priority = ?");
        List<String> args = new ArrayList<>();
        args.add(context.name);
        args.add(String.valueOf(context.level.ordinal()));
        if (context.data != null) {
            selection.append(" AND extras = ?");
            args.add(Base64.encodeToString(context.data, Base64.DEFAULT));
        } else {
            selection.append(" AND extras IS NULL");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        return (Long) D(cursor, (a_2) rows -> ((Cursor) rows).moveToNext() ? ((Cursor) rows).getLong(0) : null);
    }

    public static Object D(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The event store's step on the database or a cursor (SQLiteEventStore.Function, package-private there). */
    public interface a_2 {
        Object apply(Object input);
    }

    /** a_2 under the readable name the dispatch classes implement. */
    public interface DatabaseOpenCallback extends a_2 {
    }

    /** One metadata pair of a stored event: a the name, b the value. */
    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    /** b_2 under the readable name app.map.ActionHandler makes it by. */
    public static final class Entry extends b_2 {
        public Entry(String key, String value) {
            super(key, value);
        }
    }
}
