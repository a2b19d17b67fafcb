package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for androidx.room.util.CursorUtil under the renamed name the decompiled DAOs use; indexOf
 * and columnIndexOf are getColumnIndexOrThrow under other member names. cursors.CursorUtils, dbutil.CursorIndexes and
 * cursorutil.ColumnIndexHelper are further names of it.
 */
public class CursorColumns {
    protected CursorColumns() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
