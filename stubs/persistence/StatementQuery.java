package persistence;

/** Stand-in: another name of androidx.room.RoomSQLiteQuery in the decompiled code; see app.db.invalidation.RoomSQLiteQuery. */
public class StatementQuery extends app.db.invalidation.RoomSQLiteQuery {
    protected StatementQuery(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    public static StatementQuery acquire(int argumentCount, String sql) {
        return new StatementQuery(argumentCount, sql);
    }
}
