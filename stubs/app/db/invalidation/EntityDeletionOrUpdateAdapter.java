package app.db.invalidation;

import k1.SupportSQLiteStatement;

/**
 * Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under the renamed name the decompiled DAOs
 * use: the real adapter, whose bind receives the statement under its k1 name.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind(new SupportSQLiteStatement(statement), entity);
    }
}
