package cursors;

/** Stand-in: another name of androidx.room.util.CursorUtil in the decompiled code; see cursors.CursorColumns. */
public final class CursorUtils extends CursorColumns {
    private CursorUtils() {
    }
}
