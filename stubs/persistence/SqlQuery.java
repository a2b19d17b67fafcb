package persistence;

/** Stand-in: another name of androidx.room.RoomSQLiteQuery in the decompiled code; see app.db.invalidation.RoomSQLiteQuery. */
public class SqlQuery extends app.db.invalidation.RoomSQLiteQuery {
    protected SqlQuery(int argumentCount, String sql) {
        super(argumentCount, sql);
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(argumentCount, sql);
    }
}
