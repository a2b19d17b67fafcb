/*
 * Writes, clears and reads rows of the storeid table, whose two columns id and storeId map onto
 * StoreId. Writes go through a prepared INSERT OR REPLACE adapter and a shared DELETE statement,
 * and each runs inside its own transaction on the one RoomDatabase passed to the constructor.
 * Reads come back as a LiveData or an Rx Single. Both are built from a Callable that runs the same
 * bound SELECT and turns each row into a StoreId, and the bound query is released only when that
 * Callable is finalized. deleteAndInsertInTransaction runs the inherited version inside one extra
 * outer transaction.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import a1.g0_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.db.invalidation.SharedSQLiteStatement;

import com.zalnetia.core.db.model.StoreId;

import k1.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreIdDao_Impl extends StoreIdDao {
    /**
     * Shared by every method here and by the anonymous Callables, which reach it through
     * StoreIdDao_Impl.this.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<StoreId> __insertionAdapterOfStoreId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreIdDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfStoreId = new EntityInsertionAdapter<StoreId>(roomDatabase) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so StoreId(0, 42) is written as (NULL, 42).
                // StoreId(7, 42) is written as (7, 42) and, under OR REPLACE, takes the place of
                // any row it clashes with on a unique key.
                return "INSERT OR REPLACE INTO `storeid` (`id`,`storeId`) VALUES (nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, StoreId storeId) {
                // Indexes 1 and 2 follow the column order in createQuery; changing one without the
                // other writes each value into the wrong column.
                supportSQLiteStatement.bindLong(1, storeId.getId());
                supportSQLiteStatement.bindLong(2, storeId.getStoreId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM storeid";
            }
        };
    }

    public void saveAll(StoreId storeId) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns normally;
            // endTransaction runs in finally either way.
            this.__insertionAdapterOfStoreId.insert(storeId);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and handed back in finally
        // after the transaction ends, so it is returned even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    public LiveData<List<StoreId>> loadAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(0, "SELECT * FROM storeid");
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"storeid"}, new Callable<List<StoreId>>() {
            // The Callable keeps the query it was built with, so each run of call() reuses the
            // same bound query; an empty table yields an empty list, never null.
            public List<StoreId> call() throws Exception {
                Cursor query = z0_2.G(StoreIdDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "storeId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new StoreId(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Release is tied to garbage collection of the Callable rather than to the end of
            // call(), because the query must stay usable for later runs.
            public void finalize() {
                acquire.release();
            }
        });
    }

    public Single<List<StoreId>> loadAllRx() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(0, "SELECT * FROM storeid");
        // Each subscription runs call() on this Callable, with the same row mapping as loadAll.
        return RxRoom.createSingle(new Callable<List<StoreId>>() {
            public List<StoreId> call() throws Exception {
                Cursor query = z0_2.G(StoreIdDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "storeId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new StoreId(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wraps the inherited method in one outer transaction, which is marked successful only if
     * super returns normally.
     */
    public void deleteAndInsertInTransaction(StoreId storeId) {
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(storeId);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
