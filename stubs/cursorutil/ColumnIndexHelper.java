package cursorutil;

import android.database.Cursor;

/**
 * Stand-in: another name of androidx.room.util.CursorUtil in the decompiled code (see
 * cursors.CursorColumns); columnIndexOf is getColumnIndexOrThrow.
 */
public final class ColumnIndexHelper extends cursors.CursorColumns {
    private ColumnIndexHelper() {
    }

    public static int columnIndexOf(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }
}
