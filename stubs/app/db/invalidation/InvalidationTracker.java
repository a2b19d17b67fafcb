package app.db.invalidation;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Stand-in for androidx.room.InvalidationTracker under the renamed name the decompiled DAOs use: the
 * real tracker, with createLiveData also under its obfuscated letter b. LiquidDatabase_Impl creates
 * it; database.Database hands it out.
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    /** createLiveData */
    public <T> LiveData<T> b(String[] tableNames, Callable<T> computeFunction) {
        return createLiveData(tableNames, computeFunction);
    }
}
