package x8;

import android.content.Context;

import app.db.invalidation.RoomDatabase;

/**
 * Stand-in for an R8-merged class of the decompiled code: static members of several libraries under
 * one obfuscated name. Each member hands on to the library function it stands for.
 */
public final class a_2 {
    private a_2() {
    }

    /** FirebaseRemoteConfig.fetch's last step: a successful fetch ends in a task without a result. */
    public static final com.google.android.gms.tasks.SuccessContinuation<Object, Object> y =
            result -> com.google.android.gms.tasks.Tasks.forResult(null);

    /** androidx.room.Room.databaseBuilder */
    public static <T extends androidx.room.RoomDatabase> RoomDatabase.Builder<T> m(Context context, Class<T> databaseClass, String name) {
        return new RoomDatabase.Builder<>(context, databaseClass, name);
    }
}
