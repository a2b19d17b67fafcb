package app.db.invalidation;

/** Stand-in: another name of androidx.room.RoomSQLiteQuery in the decompiled code; see app.db.invalidation.RoomSQLiteQuery. */
public class QueryHolder extends app.db.invalidation.RoomSQLiteQuery {
    protected QueryHolder(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    public static QueryHolder acquire(int argumentCount, String sql) {
        return new QueryHolder(argumentCount, sql);
    }
}
