package database;

import sqlite.Statement;

/**
 * Stand-in: another name of androidx.room.EntityInsertionAdapter in the decompiled code, whose bind
 * receives the statement as sqlite.Statement.
 */
public abstract class InsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public InsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(Statement statement, T entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind(new Statement(statement), entity);
    }
}
