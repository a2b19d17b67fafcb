package app.db.invalidation;

import k1.SupportSQLiteStatement;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under the renamed name the decompiled DAOs use:
 * the real shared statement, handed out under its k1 name and unwrapped again on release.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SupportSQLiteStatement acquire() {
        return new SupportSQLiteStatement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(SupportSQLiteStatement.unwrap(statement));
    }
}
