package androidx.fragment.app;

/**
 * Stand-in for an R8-merged class of the decompiled code: static members of several libraries under
 * one obfuscated name. Each member hands on to the library function it stands for.
 */
public final class z0_2 {
    private z0_2() {
    }

    /** androidx.room.util.DBUtil.query without copying the cursor */
    public static android.database.Cursor G(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false);
    }

    /** kotlin.comparisons.compareValues */
    public static int r(Comparable<?> first, Comparable<?> second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
