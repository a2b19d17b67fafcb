package dbutil;

/** Stand-in: another name of androidx.room.util.CursorUtil in the decompiled code; see cursors.CursorColumns. */
public final class CursorIndexes extends cursors.CursorColumns {
    private CursorIndexes() {
    }
}
