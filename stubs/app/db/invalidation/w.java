package app.db.invalidation;

/** Stand-in: another name of androidx.room.RoomSQLiteQuery in the decompiled code; see RoomSQLiteQuery. */
public class w extends RoomSQLiteQuery {
    protected w(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    /** acquire */
    public static w h(int argumentCount, String sql) {
        return new w(argumentCount, sql);
    }
}
