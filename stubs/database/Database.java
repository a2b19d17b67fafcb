package database;

import app.db.invalidation.InvalidationTracker;

/**
 * Stand-in for androidx.room.RoomDatabase under one of the renamed names the decompiled code uses.
 * The names form one line of abstract classes, androidx.room.RoomDatabase <- database.Database <-
 * app.db.invalidation.DatabaseHandle <- app.db.invalidation.RoomDatabase <- LiquidDatabase, so the
 * one database is each of the types the DAOs take. This one hands the tracker out under its renamed
 * type.
 */
public abstract class Database extends androidx.room.RoomDatabase {
    @Override
    public InvalidationTracker getInvalidationTracker() {
        return (InvalidationTracker) super.getInvalidationTracker();
    }
}
