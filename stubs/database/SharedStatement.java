package database;

import sqlite.Statement;

/**
 * Stand-in: another name of androidx.room.SharedSQLiteStatement in the decompiled code, handing the
 * statement out as sqlite.Statement.
 */
public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public Statement acquire() {
        return new Statement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(Statement.unwrap(statement));
    }
}
