package app.db.invalidation;

/** Stand-in: another name of androidx.room.RoomDatabase in the decompiled code; see database.Database. */
public abstract class DatabaseHandle extends database.Database {
}
