package app.db.invalidation;

import k1.SqliteStatement;

/**
 * Stand-in: another name of androidx.room.SharedSQLiteStatement in the decompiled code, handing the
 * statement out as k1.SqliteStatement.
 */
public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SqliteStatement acquire() {
        return new SqliteStatement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(SqliteStatement.unwrap(statement));
    }
}
