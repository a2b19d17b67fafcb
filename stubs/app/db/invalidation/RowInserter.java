package app.db.invalidation;

import k1.SqliteStatement;

/**
 * Stand-in: another name of androidx.room.EntityInsertionAdapter in the decompiled code, whose bind
 * receives the statement as k1.SqliteStatement.
 */
public abstract class RowInserter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public RowInserter(androidx.room.RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SqliteStatement statement, T entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind(new SqliteStatement(statement), entity);
    }
}
