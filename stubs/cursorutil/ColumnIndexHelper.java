package cursorutil;

/** Stand-in: another name of androidx.room.util.CursorUtil in the decompiled code; see cursors.CursorColumns. */
public final class ColumnIndexHelper extends cursors.CursorColumns {
    private ColumnIndexHelper() {
    }
}
