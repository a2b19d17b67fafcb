package app.db.invalidation;

import android.content.Context;

import androidx.room.Room;

/**
 * Stand-in for androidx.room.RoomDatabase under the renamed name LiquidDatabase extends (see
 * database.Database for the line of names). Its Builder carries Room's builder flags as the
 * obfuscated fields LiquidDatabase sets and hands them on to Room's builder.
 */
public abstract class RoomDatabase extends DatabaseHandle {
    public static class Builder<T extends androidx.room.RoomDatabase> {
        private final androidx.room.RoomDatabase.Builder<T> builder;
        /** requireMigration: false lets Room drop and recreate the tables on a version change. */
        public boolean l_3 = true;
        /** allowDestructiveMigrationOnDowngrade */
        public boolean m;

        public Builder(Context context, Class<T> databaseClass, String name) {
            this.builder = Room.databaseBuilder(context, databaseClass, name);
        }

        public T build() {
            if (!l_3) {
                builder.fallbackToDestructiveMigration();
            } else if (m) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
