package z5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.storage.DatabaseOpener;
import app.storage.StorageConfigFactory;
import app.transport.ContextRecord;

/**
 * Stand-in for datatransport's SQLiteEventStore under its obfuscated name (the library is not served):
 * a_2 is its Function, the work a caller runs with the store's database (apply = the step's result).
 * Over the store app.storage.DatabaseOpener stands for: l = the payload encoding, h = the row id of a
 * transport context, D = hand a cursor to a function and close it, k = the store's limits, g = the
 * database, b_2 = one metadata pair of an event.
 */
public class l_2 {
    public static final r5.b_2 l = new r5.b_2("proto");

    public final StorageConfigFactory.Config k;
    private final SQLiteOpenHelper schema;

    public l_2(DatabaseOpener store) {
        this.k = store.config;
        this.schema = store.schema;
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

    /** D for a function under the store's readable name (app.observers.FragmentCallbacks implements it). */
    public static Object D(Cursor cursor, DatabaseOpener.DatabaseOpenCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object input);
    }

    /** One metadata pair of a stored event: a the name, b the value. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
