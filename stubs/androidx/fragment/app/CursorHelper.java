package androidx.fragment.app;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for androidx.room.util.DBUtil under the renamed name the decompiled DAOs use. */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** DBUtil.query without copying the cursor */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false);
    }
}
