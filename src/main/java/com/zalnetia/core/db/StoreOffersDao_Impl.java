/*
 * Maps ShopOfferModel onto the 14-column shopoffers table for StoreOffersDao. A prepared INSERT OR
 * REPLACE adapter writes lists and a shared DELETE statement clears the table, and each runs in
 * its own transaction on the RoomDatabase given to the constructor. Five readers run a SELECT
 * through a Callable: two return every row as a list, and three return one row picked by id or
 * shopOfferId, delivered as LiveData tied to shopoffers or as an Rx Single. All readers decode
 * rows with the same column-by-column mapping and keep their bound query until the Callable is
 * finalized. deleteAndInsertInTransaction is not overridden, so the base method's deleteAll and
 * saveAll each open their own transaction.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import a1.g0_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import androidx.room.EmptyResultSetException;
import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.db.invalidation.SharedSQLiteStatement;

import com.zalnetia.core.db.model.ShopOfferModel;

import k1.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreOffersDao_Impl extends StoreOffersDao {
    /**
     * Shared by the write methods and, through StoreOffersDao_Impl.this, by every read Callable.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every saveAll call.
     */
    private final EntityInsertionAdapter<ShopOfferModel> __insertionAdapterOfShopOfferModel;
    /**
     * Holds the one DELETE statement that deleteAll borrows and returns on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the adapter and the delete statement once. The SQL each returns from createQuery is
     * what gets run, so these column lists and the names read back in the readers must agree with
     * the shopoffers schema.
     */
    public StoreOffersDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfShopOfferModel = new EntityInsertionAdapter<ShopOfferModel>(roomDatabase) {
            public String createQuery() {
                // Placeholder order fixes the bind indexes: 1 id, 2 name, 3 categoryId, 4
                // shopOfferId, 5 and 6 the two prices, then 7 to 14 for the remaining text columns
                // in the listed order. nullif stores an id of 0 as NULL, so a model built with id
                // 0 is not written with 0 as its key. A nonzero id is written as is and, under OR
                // REPLACE, displaces any row it clashes with on a unique key.
                return "INSERT OR REPLACE INTO `shopoffers` (`id`,`name`,`categoryId`,`shopOfferId`,`retailPrice`,`personalPrice`,`paymentProviderId`,`url`,`description`,`productDescription`,`hasAvailablePromoCode`,`offerInstanceId`,`purchaseConfirmationMessage`,`thumbUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShopOfferModel shopOfferModel) {
                // Primitive fields bind directly. Each nullable String binds SQL NULL when absent,
                // so the readers see isNull as true for that column and map it back to null.
                supportSQLiteStatement.bindLong(1, shopOfferModel.getId());
                if (shopOfferModel.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shopOfferModel.getName());
                }
                supportSQLiteStatement.bindLong(3, shopOfferModel.getCategoryId());
                supportSQLiteStatement.bindLong(4, shopOfferModel.getShopOfferId());
                // Both prices are bound as doubles and read back with getDouble, so fractional
                // values survive the round trip.
                supportSQLiteStatement.bindDouble(5, shopOfferModel.getRetailPrice());
                supportSQLiteStatement.bindDouble(6, shopOfferModel.getPersonalPrice());
                if (shopOfferModel.getPaymentProviderId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, shopOfferModel.getPaymentProviderId());
                }
                if (shopOfferModel.getUrl() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, shopOfferModel.getUrl());
                }
                if (shopOfferModel.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, shopOfferModel.getDescription());
                }
                if (shopOfferModel.getProductDescription() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, shopOfferModel.getProductDescription());
                }
                if (shopOfferModel.getHasAvailablePromoCode() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, shopOfferModel.getHasAvailablePromoCode());
                }
                if (shopOfferModel.getOfferInstanceId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, shopOfferModel.getOfferInstanceId());
                }
                if (shopOfferModel.getPurchaseConfirmationMessage() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, shopOfferModel.getPurchaseConfirmationMessage());
                }
                if (shopOfferModel.getThumbUrl() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, shopOfferModel.getThumbUrl());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                // Has no WHERE clause, so every row in shopoffers goes; deleteAll runs it through
                // executeUpdateDelete.
                return "DELETE FROM shopoffers";
            }
        };
    }

    /**
     * The whole list goes into one transaction. setTransactionSuccessful is reached only after
     * every element is inserted, and endTransaction runs in finally either way, so a throw partway
     * leaves the transaction unmarked. An empty list still opens and ends a transaction, with no
     * inserts.
     */
    public void saveAll(List<ShopOfferModel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfShopOfferModel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back even if executeUpdateDelete throws.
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

    /**
     * Emits every offer row as a ShopOfferModel, in the order the cursor returns them; an empty
     * table gives an empty list rather than null.
     */
    public LiveData<List<ShopOfferModel>> loadAllOffers() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(0, "SELECT * FROM shopoffers");
        // Only shopoffers is listed, matching the single table this SELECT reads.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, new Callable<List<ShopOfferModel>>() {
            public List<ShopOfferModel> call() throws Exception {
                Cursor query = z0_2.G(StoreOffersDao_Impl.this.__db, acquire);
                try {
                    // All 14 column positions are looked up by name once per run, before the loop,
                    // and reused for every row, so the column order of SELECT * does not matter.
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "name");
                    int columnIndexOrThrow3 = g0_2.l(query, "categoryId");
                    int columnIndexOrThrow4 = g0_2.l(query, "shopOfferId");
                    int columnIndexOrThrow5 = g0_2.l(query, "retailPrice");
                    int columnIndexOrThrow6 = g0_2.l(query, "personalPrice");
                    int columnIndexOrThrow7 = g0_2.l(query, "paymentProviderId");
                    int columnIndexOrThrow8 = g0_2.l(query, "url");
                    int columnIndexOrThrow9 = g0_2.l(query, "description");
                    int columnIndexOrThrow10 = g0_2.l(query, "productDescription");
                    int columnIndexOrThrow11 = g0_2.l(query, "hasAvailablePromoCode");
                    int columnIndexOrThrow12 = g0_2.l(query, "offerInstanceId");
                    int columnIndexOrThrow13 = g0_2.l(query, "purchaseConfirmationMessage");
                    int columnIndexOrThrow14 = g0_2.l(query, "thumbUrl");
                    // Presized to the cursor's row count, so the list does not grow while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        // str collects thumbUrl and stays null when that column is NULL. string to
                        // string8 take name, paymentProviderId, url, description,
                        // productDescription, hasAvailablePromoCode, offerInstanceId and
                        // purchaseConfirmationMessage, in that order.
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long categoryId = query.getLong(columnIndexOrThrow3);
                        int shopOfferId = query.getInt(columnIndexOrThrow4);
                        double retailPrice = query.getDouble(columnIndexOrThrow5);
                        double personalPrice = query.getDouble(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        if (!query.isNull(columnIndexOrThrow14)) {
                            str = query.getString(columnIndexOrThrow14);
                        }
                        // Constructor arguments follow the table's column order: id, name,
                        // categoryId, shopOfferId, retailPrice, personalPrice, the eight strings,
                        // and thumbUrl last.
                        arrayList.add(new ShopOfferModel(id, string, categoryId, shopOfferId, retailPrice, personalPrice, string2, string3, string4, string5, string6, string7, string8, str));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally even when a column lookup or a read throws.
                    query.close();
                }
            }

            // The bound query outlives each run and is released only when the garbage collector
            // finalizes this Callable.
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Looks up one offer by its id column and emits it, or emits null when no row matches.
     */
    public LiveData<ShopOfferModel> loadShopOfferById(long id) {
        final String str = "SELECT * FROM shopoffers where id = ?";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(1, str);
        // The id is bound once here, so every later run of call() queries the same id.
        acquire.bindLong(1, id);
        // Tied to the whole shopoffers table, so the tracker watches changes to any row, not only
        // to the matching one.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, new Callable<ShopOfferModel>() {
            public ShopOfferModel call() throws Exception {
                Cursor query = z0_2.G(StoreOffersDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "name");
                    int columnIndexOrThrow3 = g0_2.l(query, "categoryId");
                    int columnIndexOrThrow4 = g0_2.l(query, "shopOfferId");
                    int columnIndexOrThrow5 = g0_2.l(query, "retailPrice");
                    int columnIndexOrThrow6 = g0_2.l(query, "personalPrice");
                    int columnIndexOrThrow7 = g0_2.l(query, "paymentProviderId");
                    int columnIndexOrThrow8 = g0_2.l(query, "url");
                    int columnIndexOrThrow9 = g0_2.l(query, "description");
                    int columnIndexOrThrow10 = g0_2.l(query, "productDescription");
                    int columnIndexOrThrow11 = g0_2.l(query, "hasAvailablePromoCode");
                    int columnIndexOrThrow12 = g0_2.l(query, "offerInstanceId");
                    int columnIndexOrThrow13 = g0_2.l(query, "purchaseConfirmationMessage");
                    int columnIndexOrThrow14 = g0_2.l(query, "thumbUrl");
                    ShopOfferModel shopOfferModel = null;
                    // moveToFirst decides the result. With no matching row, shopOfferModel stays
                    // null and null is returned; with several matches, only the first is mapped.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long categoryId = query.getLong(columnIndexOrThrow3);
                        int shopOfferId = query.getInt(columnIndexOrThrow4);
                        double retailPrice = query.getDouble(columnIndexOrThrow5);
                        double personalPrice = query.getDouble(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        if (!query.isNull(columnIndexOrThrow14)) {
                            str = query.getString(columnIndexOrThrow14);
                        }
                        shopOfferModel = new ShopOfferModel(id, string, categoryId, shopOfferId, retailPrice, personalPrice, string2, string3, string4, string5, string6, string7, string8, str);
                    }
                    // Returned as is, null included, so observers of this LiveData must handle
                    // null.
                    return shopOfferModel;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * The int is matched against the shopOfferId column: orderId 5 binds 5 and selects the rows
     * whose shopOfferId is 5.
     */
    public LiveData<ShopOfferModel> loadShopOfferByOrderId(int orderId) {
        final String str = "SELECT * FROM shopoffers where shopOfferId = ?";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(1, str);
        acquire.bindLong(1, (long) orderId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, new Callable<ShopOfferModel>() {
            public ShopOfferModel call() throws Exception {
                Cursor query = z0_2.G(StoreOffersDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "name");
                    int columnIndexOrThrow3 = g0_2.l(query, "categoryId");
                    int columnIndexOrThrow4 = g0_2.l(query, "shopOfferId");
                    int columnIndexOrThrow5 = g0_2.l(query, "retailPrice");
                    int columnIndexOrThrow6 = g0_2.l(query, "personalPrice");
                    int columnIndexOrThrow7 = g0_2.l(query, "paymentProviderId");
                    int columnIndexOrThrow8 = g0_2.l(query, "url");
                    int columnIndexOrThrow9 = g0_2.l(query, "description");
                    int columnIndexOrThrow10 = g0_2.l(query, "productDescription");
                    int columnIndexOrThrow11 = g0_2.l(query, "hasAvailablePromoCode");
                    int columnIndexOrThrow12 = g0_2.l(query, "offerInstanceId");
                    int columnIndexOrThrow13 = g0_2.l(query, "purchaseConfirmationMessage");
                    int columnIndexOrThrow14 = g0_2.l(query, "thumbUrl");
                    ShopOfferModel shopOfferModel = null;
                    // Follows the same single-row rule as loadShopOfferById: no match gives null
                    // to observers, and with more than one match only the first row is used.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long categoryId = query.getLong(columnIndexOrThrow3);
                        int shopOfferId = query.getInt(columnIndexOrThrow4);
                        double retailPrice = query.getDouble(columnIndexOrThrow5);
                        double personalPrice = query.getDouble(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        if (!query.isNull(columnIndexOrThrow14)) {
                            str = query.getString(columnIndexOrThrow14);
                        }
                        shopOfferModel = new ShopOfferModel(id, string, categoryId, shopOfferId, retailPrice, personalPrice, string2, string3, string4, string5, string6, string7, string8, str);
                    }
                    return shopOfferModel;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Uses the same query and row mapping as loadAllOffers. Each subscription runs call() and
     * delivers the list, possibly empty, as the Single's value.
     */
    public Single<List<ShopOfferModel>> loadAllOffersRx() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(0, "SELECT * FROM shopoffers");
        return RxRoom.createSingle(new Callable<List<ShopOfferModel>>() {
            public List<ShopOfferModel> call() throws Exception {
                Cursor query = z0_2.G(StoreOffersDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "name");
                    int columnIndexOrThrow3 = g0_2.l(query, "categoryId");
                    int columnIndexOrThrow4 = g0_2.l(query, "shopOfferId");
                    int columnIndexOrThrow5 = g0_2.l(query, "retailPrice");
                    int columnIndexOrThrow6 = g0_2.l(query, "personalPrice");
                    int columnIndexOrThrow7 = g0_2.l(query, "paymentProviderId");
                    int columnIndexOrThrow8 = g0_2.l(query, "url");
                    int columnIndexOrThrow9 = g0_2.l(query, "description");
                    int columnIndexOrThrow10 = g0_2.l(query, "productDescription");
                    int columnIndexOrThrow11 = g0_2.l(query, "hasAvailablePromoCode");
                    int columnIndexOrThrow12 = g0_2.l(query, "offerInstanceId");
                    int columnIndexOrThrow13 = g0_2.l(query, "purchaseConfirmationMessage");
                    int columnIndexOrThrow14 = g0_2.l(query, "thumbUrl");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long categoryId = query.getLong(columnIndexOrThrow3);
                        int shopOfferId = query.getInt(columnIndexOrThrow4);
                        double retailPrice = query.getDouble(columnIndexOrThrow5);
                        double personalPrice = query.getDouble(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        if (!query.isNull(columnIndexOrThrow14)) {
                            str = query.getString(columnIndexOrThrow14);
                        }
                        arrayList.add(new ShopOfferModel(id, string, categoryId, shopOfferId, retailPrice, personalPrice, string2, string3, string4, string5, string6, string7, string8, str));
                    }
                    return arrayList;
                } finally {
                    // Closing happens whether the Single succeeds or fails, because call() leaves
                    // through finally either way.
                    query.close();
                }
            }

            public void finalize() {
                // Release waits for finalization of this Callable, so every subscription can reuse
                // the bound query.
                acquire.release();
            }
        });
    }

    /**
     * Returns an immutable empty list, since every field here maps straight to long, int, double
     * or String without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Unlike loadShopOfferByOrderId, a missing row here is an error, not a null: the Single fails
     * with EmptyResultSetException.
     */
    public Single<ShopOfferModel> loadShopOfferByOrderIdRx(int orderId) {
        final String str = "SELECT * FROM shopoffers where shopOfferId = ?";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(1, str);
        acquire.bindLong(1, (long) orderId);
        // Each subscription runs call() once and receives either one value or one error.
        return RxRoom.createSingle(new Callable<ShopOfferModel>() {
            public ShopOfferModel call() throws Exception {
                ShopOfferModel shopOfferModel;
                // shopOfferModel2 is what call() returns. It is set only after the null check
                // passes, so the return never yields null.
                ShopOfferModel shopOfferModel2 = null;
                Cursor query = z0_2.G(StoreOffersDao_Impl.this.__db, acquire);
                try {
                    int columnIndexOrThrow = g0_2.l(query, "id");
                    int columnIndexOrThrow2 = g0_2.l(query, "name");
                    int columnIndexOrThrow3 = g0_2.l(query, "categoryId");
                    int columnIndexOrThrow4 = g0_2.l(query, "shopOfferId");
                    int columnIndexOrThrow5 = g0_2.l(query, "retailPrice");
                    int columnIndexOrThrow6 = g0_2.l(query, "personalPrice");
                    int columnIndexOrThrow7 = g0_2.l(query, "paymentProviderId");
                    int columnIndexOrThrow8 = g0_2.l(query, "url");
                    int columnIndexOrThrow9 = g0_2.l(query, "description");
                    int columnIndexOrThrow10 = g0_2.l(query, "productDescription");
                    int columnIndexOrThrow11 = g0_2.l(query, "hasAvailablePromoCode");
                    int columnIndexOrThrow12 = g0_2.l(query, "offerInstanceId");
                    int columnIndexOrThrow13 = g0_2.l(query, "purchaseConfirmationMessage");
                    int columnIndexOrThrow14 = g0_2.l(query, "thumbUrl");
                    // The mapping matches the other readers; only the handling of a failed
                    // moveToFirst differs.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long categoryId = query.getLong(columnIndexOrThrow3);
                        int shopOfferId = query.getInt(columnIndexOrThrow4);
                        double retailPrice = query.getDouble(columnIndexOrThrow5);
                        double personalPrice = query.getDouble(columnIndexOrThrow6);
                        String string2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string5 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string6 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string7 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string8 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        if (!query.isNull(columnIndexOrThrow14)) {
                            str = query.getString(columnIndexOrThrow14);
                        }
                        shopOfferModel = new ShopOfferModel(id, string, categoryId, shopOfferId, retailPrice, personalPrice, string2, string3, string4, string5, string6, string7, string8, str);
                    } else {
                        shopOfferModel = null;
                    }
                    // With no match, the exception message ends with the query text, giving "Query
                    // returned empty result set: SELECT * FROM shopoffers where shopOfferId = ?",
                    // and finally still closes the cursor.
                    if (shopOfferModel != null) {
                        shopOfferModel2 = shopOfferModel;
                    } else {
                        throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                    }
                } finally {
                    query.close();
                }
                return shopOfferModel2;
            }

            public void finalize() {
                acquire.release();
            }
        });
    }
}
