package database;

/** Stand-in: another name of androidx.room.RoomSQLiteQuery in the decompiled code; see app.db.invalidation.RoomSQLiteQuery. */
public class QueryStatement extends app.db.invalidation.RoomSQLiteQuery {
    protected QueryStatement(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    public static QueryStatement acquire(int argumentCount, String sql) {
        return new QueryStatement(argumentCount, sql);
    }
}
