/*
 * Stores receipts in the SQLite table receipt and reads them back, flattening each Receipt, its
 * nested ReceiptData and the ReceiptStore inside that into twenty columns. Writes use two objects
 * built once in the constructor and shared by every call: a RowInserter whose bind method fills
 * the twenty INSERT OR REPLACE parameters, and a SharedStatement that clears the table. Sales
 * lines and payments each become one text column through two converter fields, which bind uses on
 * the way in and the query callables use on the way out. Reads return LiveData from the database's
 * invalidation tracker, keyed to the receipt table. The query callables rebuild the nested objects
 * and treat a group of all-NULL columns as a missing object.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.CursorHelper;
import androidx.lifecycle.LiveData;

import cursors.CursorColumns;

import app.db.invalidation.DatabaseHandle;
import app.db.invalidation.QueryHolder;
import app.db.invalidation.RowInserter;
import app.db.invalidation.SharedStatement;

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.ReceiptData;
import com.zalnetia.core.db.model.ReceiptPayment;
import com.zalnetia.core.db.model.ReceiptSaleLine;
import com.zalnetia.core.db.model.ReceiptStore;

import k1.SqliteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the single DatabaseHandle passed to the constructor, for transactions
 * and queries alike.
 */
public final class ReceiptsDao_Impl extends ReceiptsDao {
    /**
     * Handle for transactions, queries and the invalidation tracker; the inserter and the delete
     * statement are created against it too.
     */
    private final DatabaseHandle __db;
    /**
     * Its createQuery and bind together define how one Receipt maps onto the twenty receipt
     * columns.
     */
    private final RowInserter<Receipt> __insertionAdapterOfReceipt;
    /**
     * Reusable DELETE statement; deleteAll acquires it before use and must release it afterwards.
     */
    private final SharedStatement __preparedStmtOfDeleteAll;
    /**
     * The same converter instances serve bind and both query callables, so text written to
     * salesLines and payments is read back by the converter that produced it.
     */
    private final ReceiptSaleLineArrayConverter __receiptSaleLineArrayConverter = new ReceiptSaleLineArrayConverter();
    private final ReceiptPaymentArrayConverter __receiptPaymentArrayConverter = new ReceiptPaymentArrayConverter();

    public ReceiptsDao_Impl(final DatabaseHandle database) {
        this.__db = database;
        this.__insertionAdapterOfReceipt = new RowInserter<Receipt>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite replace a row that conflicts on a unique or
                // primary key instead of failing, so saving a receipt again overwrites the stored
                // one. The placeholders are numbered 1 to 20 in the order of the column list, and
                // bind must use exactly those positions.
                return "INSERT OR REPLACE INTO `receipt` (`id`,`receiptId`,`subTotal`,`transactionDateTime`,`rebateOnSubTotal`,`tenderOnSubTotal`,`taxAmount`,`totalToPay`,`currency`,`metadata`,`salesLines`,`payments`,`storeId`,`externalStoreId`,`storeName`,`gln`,`organizationNumber`,`posId`,`employeeId`,`employeeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all twenty placeholders for one Receipt: id at 1, the ReceiptData fields at 2
            // to 12 and the ReceiptStore fields at 13 to 20. Every position is bound on every
            // branch, so none is left unbound whichever parts are null.
            @Override
            public void bind(final SqliteStatement statement, final Receipt entity) {
                // A null string is bound with bindNull rather than passed to bindString; every
                // nullable string column below follows the same pattern.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, entity.getId());
                }
                // A null ReceiptData writes NULL to every column from 2 to 20, which getAll and
                // getById read back as a null receipt.
                final ReceiptData receipt = entity.getReceipt();
                if (receipt != null) {
                    if (receipt.getReceiptId() == null) {
                        statement.bindNull(2);
                    }
                    else {
                        statement.bindString(2, receipt.getReceiptId());
                    }
                    // The numeric fields are primitives and are always bound. Whenever a
                    // ReceiptData is present, columns 3 to 8 are therefore never NULL, so such a
                    // row never matches the all-NULL check on read, even if every string field is
                    // null.
                    statement.bindDouble(3, receipt.getSubTotal());
                    statement.bindLong(4, receipt.getTransactionDateTime());
                    statement.bindDouble(5, receipt.getRebateOnSubTotal());
                    statement.bindDouble(6, receipt.getTenderOnSubTotal());
                    statement.bindDouble(7, receipt.getTaxAmount());
                    statement.bindDouble(8, receipt.getTotalToPay());
                    if (receipt.getCurrency() == null) {
                        statement.bindNull(9);
                    }
                    else {
                        statement.bindString(9, receipt.getCurrency());
                    }
                    if (receipt.getMetadata() == null) {
                        statement.bindNull(10);
                    }
                    else {
                        statement.bindString(10, receipt.getMetadata());
                    }
                    // The converter turns the sales line list into one text value, and a null
                    // result is stored as NULL. Reading goes back through toArray on the same
                    // converter.
                    final String salesLinesJson = ReceiptsDao_Impl.this.__receiptSaleLineArrayConverter.fromArray(receipt.getSalesLines());
                    if (salesLinesJson == null) {
                        statement.bindNull(11);
                    }
                    else {
                        statement.bindString(11, salesLinesJson);
                    }
                    // Payments are stored the same way in column 12, through their own converter.
                    final String paymentsJson = ReceiptsDao_Impl.this.__receiptPaymentArrayConverter.fromArray(receipt.getPayments());
                    if (paymentsJson == null) {
                        statement.bindNull(12);
                    }
                    else {
                        statement.bindString(12, paymentsJson);
                    }
                    // A null store writes NULL to columns 13 to 20, which matches the check that
                    // reads the store back as null.
                    final ReceiptStore store = receipt.getStore();
                    if (store != null) {
                        if (store.getStoreId() == null) {
                            statement.bindNull(13);
                        }
                        else {
                            statement.bindString(13, store.getStoreId());
                        }
                        if (store.getExternalStoreId() == null) {
                            statement.bindNull(14);
                        }
                        else {
                            statement.bindString(14, store.getExternalStoreId());
                        }
                        if (store.getStoreName() == null) {
                            statement.bindNull(15);
                        }
                        else {
                            statement.bindString(15, store.getStoreName());
                        }
                        if (store.getGln() == null) {
                            statement.bindNull(16);
                        }
                        else {
                            statement.bindString(16, store.getGln());
                        }
                        if (store.getOrganizationNumber() == null) {
                            statement.bindNull(17);
                        }
                        else {
                            statement.bindString(17, store.getOrganizationNumber());
                        }
                        if (store.getPosId() == null) {
                            statement.bindNull(18);
                        }
                        else {
                            statement.bindString(18, store.getPosId());
                        }
                        // employeeId is a primitive long. A present store therefore always writes
                        // a non-NULL column 19 and is read back as a store even if all its strings
                        // are null.
                        statement.bindLong(19, store.getEmployeeId());
                        if (store.getEmployeeName() == null) {
                            statement.bindNull(20);
                        }
                        else {
                            statement.bindString(20, store.getEmployeeName());
                        }
                    }
                    else {
                        statement.bindNull(13);
                        statement.bindNull(14);
                        statement.bindNull(15);
                        statement.bindNull(16);
                        statement.bindNull(17);
                        statement.bindNull(18);
                        statement.bindNull(19);
                        statement.bindNull(20);
                    }
                }
                else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
        // The DELETE has no WHERE clause, so it removes every row of receipt.
        this.__preparedStmtOfDeleteAll = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM receipt";
            }
        };
    }

    /**
     * Returns an empty list; the converters this class uses are created as its own fields instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list inside one transaction. If insert throws, setTransactionSuccessful is
     * skipped and the finally block ends the transaction without marking it successful.
     */
    @Override
    public void saveAll(final List<Receipt> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfReceipt.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every receipt row inside a transaction that is marked successful only if the delete
     * returns normally.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in finally,
        // after endTransaction, so it goes back to the shared holder even when the delete throws.
        final SqliteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * Runs the base implementation inside one outer transaction. The transaction is marked
     * successful only if that implementation returns without throwing; otherwise the finally block
     * ends it unmarked.
     */
    @Override
    public void deleteAndInsertInTransaction(final List<Receipt> list) {
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData of every receipt, ordered from largest transactionDateTime to smallest. The
     * query takes no parameters, hence the count 0. Passing the table name receipt to
     * createLiveData ties the result to that table.
     */
    @Override
    public LiveData<List<Receipt>> getAll() {
        final QueryHolder statement = QueryHolder.acquire(0, "SELECT * FROM receipt ORDER BY receipt.transactionDateTime DESC");
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "receipt" }, new Callable<List<Receipt>>() {
            // The holder is released only when the callable is finalized, not after each call(),
            // so every run of call() reads through the same holder.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<Receipt> call() {
                // The cursor is closed in finally, so it is freed even when reading a column or a
                // converter throws.
                final Cursor cursor = CursorHelper.query(__db, statement);
                try {
                    // Column positions are looked up once by name before the loop, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    final int columnIndex = CursorColumns.getColumnIndex(cursor, "id");
                    final int columnIndex2 = CursorColumns.getColumnIndex(cursor, "receiptId");
                    final int columnIndex3 = CursorColumns.getColumnIndex(cursor, "subTotal");
                    final int columnIndex4 = CursorColumns.getColumnIndex(cursor, "transactionDateTime");
                    final int columnIndex5 = CursorColumns.getColumnIndex(cursor, "rebateOnSubTotal");
                    final int columnIndex6 = CursorColumns.getColumnIndex(cursor, "tenderOnSubTotal");
                    final int columnIndex7 = CursorColumns.getColumnIndex(cursor, "taxAmount");
                    final int columnIndex8 = CursorColumns.getColumnIndex(cursor, "totalToPay");
                    final int columnIndex9 = CursorColumns.getColumnIndex(cursor, "currency");
                    final int columnIndex10 = CursorColumns.getColumnIndex(cursor, "metadata");
                    final int columnIndex11 = CursorColumns.getColumnIndex(cursor, "salesLines");
                    final int columnIndex12 = CursorColumns.getColumnIndex(cursor, "payments");
                    final int columnIndex13 = CursorColumns.getColumnIndex(cursor, "storeId");
                    final int columnIndex14 = CursorColumns.getColumnIndex(cursor, "externalStoreId");
                    final int columnIndex15 = CursorColumns.getColumnIndex(cursor, "storeName");
                    final int columnIndex16 = CursorColumns.getColumnIndex(cursor, "gln");
                    final int columnIndex17 = CursorColumns.getColumnIndex(cursor, "organizationNumber");
                    final int columnIndex18 = CursorColumns.getColumnIndex(cursor, "posId");
                    final int columnIndex19 = CursorColumns.getColumnIndex(cursor, "employeeId");
                    final int columnIndex20 = CursorColumns.getColumnIndex(cursor, "employeeName");
                    // getCount presizes the list to the number of rows in the result.
                    final ArrayList<Receipt> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // employeeName starts from this null and keeps it when column 20 is NULL.
                        final String defaultEmployeeName = null;
                        String rowId;
                        if (cursor.isNull(columnIndex)) {
                            rowId = null;
                        }
                        else {
                            rowId = cursor.getString(columnIndex);
                        }
                        ReceiptData receipt;
                        // ReceiptData is null only when all nineteen columns from 2 to 20 are
                        // NULL, which is exactly what bind writes for a null ReceiptData. For
                        // example, a row with only id set becomes new Receipt(id, null). A row
                        // whose receiptId is NULL but whose subTotal is 0.0 still gets a
                        // ReceiptData.
                        if (cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) {
                            receipt = null;
                        }
                        else {
                            final String receiptId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            // Numeric columns are read without a NULL check, because bind always
                            // writes them whenever a ReceiptData exists.
                            final double subTotal = cursor.getDouble(columnIndex3);
                            final long transactionDateTime = cursor.getLong(columnIndex4);
                            final double rebateOnSubTotal = cursor.getDouble(columnIndex5);
                            final double tenderOnSubTotal = cursor.getDouble(columnIndex6);
                            final double taxAmount = cursor.getDouble(columnIndex7);
                            final double totalToPay = cursor.getDouble(columnIndex8);
                            final String currency = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                            String metadata;
                            if (cursor.isNull(columnIndex10)) {
                                metadata = null;
                            }
                            else {
                                metadata = cursor.getString(columnIndex10);
                            }
                            String salesLinesJson;
                            if (cursor.isNull(columnIndex11)) {
                                salesLinesJson = null;
                            }
                            else {
                                salesLinesJson = cursor.getString(columnIndex11);
                            }
                            // toArray receives the stored text, or null for a NULL column, and
                            // rebuilds the sales line list from it.
                            final ArrayList<ReceiptSaleLine> salesLines = ReceiptsDao_Impl.this.__receiptSaleLineArrayConverter.toArray(salesLinesJson);
                            String paymentsJson;
                            if (cursor.isNull(columnIndex12)) {
                                paymentsJson = null;
                            }
                            else {
                                paymentsJson = cursor.getString(columnIndex12);
                            }
                            final ArrayList<ReceiptPayment> payments = ReceiptsDao_Impl.this.__receiptPaymentArrayConverter.toArray(paymentsJson);
                            ReceiptStore receiptStore;
                            // The store is null only when columns 13 to 20 are all NULL. Because
                            // bind writes employeeId whenever a store exists, any receipt saved
                            // with a store reads back with one.
                            if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) {
                                receiptStore = null;
                            }
                            else {
                                String storeId;
                                if (cursor.isNull(columnIndex13)) {
                                    storeId = null;
                                }
                                else {
                                    storeId = cursor.getString(columnIndex13);
                                }
                                String externalStoreId;
                                if (cursor.isNull(columnIndex14)) {
                                    externalStoreId = null;
                                }
                                else {
                                    externalStoreId = cursor.getString(columnIndex14);
                                }
                                String storeName;
                                if (cursor.isNull(columnIndex15)) {
                                    storeName = null;
                                }
                                else {
                                    storeName = cursor.getString(columnIndex15);
                                }
                                String gln;
                                if (cursor.isNull(columnIndex16)) {
                                    gln = null;
                                }
                                else {
                                    gln = cursor.getString(columnIndex16);
                                }
                                String organizationNumber;
                                if (cursor.isNull(columnIndex17)) {
                                    organizationNumber = null;
                                }
                                else {
                                    organizationNumber = cursor.getString(columnIndex17);
                                }
                                String posId;
                                if (cursor.isNull(columnIndex18)) {
                                    posId = null;
                                }
                                else {
                                    posId = cursor.getString(columnIndex18);
                                }
                                // Read as a long with no NULL check; bind never writes NULL here
                                // while a store exists.
                                final long employeeId = cursor.getLong(columnIndex19);
                                String employeeName = defaultEmployeeName;
                                if (!cursor.isNull(columnIndex20)) {
                                    employeeName = cursor.getString(columnIndex20);
                                }
                                receiptStore = new ReceiptStore(storeId, externalStoreId, storeName, gln, organizationNumber, posId, employeeId, employeeName);
                            }
                            // The constructor takes the store before the two lists, an order that
                            // differs from the column order.
                            receipt = new ReceiptData(receiptId, subTotal, transactionDateTime, rebateOnSubTotal, tenderOnSubTotal, taxAmount, totalToPay, currency, metadata, receiptStore, salesLines, payments);
                        }
                        // Each row adds exactly one Receipt, even when its ReceiptData is null.
                        list.add(new Receipt(rowId, receipt));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns LiveData of the receipt whose id matches, or null when none does.
     */
    @Override
    public LiveData<Receipt> getById(final String id) {
        final QueryHolder statement = QueryHolder.acquire(1, "SELECT * FROM receipt WHERE id = ?");
        // A null id binds NULL. Since id = NULL is never true in SQL, that query finds no row and
        // the LiveData yields null.
        if (id == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, id);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "receipt" }, new Callable<Receipt>() {
            // As in getAll, the holder stays bound for the callable's lifetime and is released
            // only on finalize.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public Receipt call() {
                final Cursor cursor = CursorHelper.query(__db, statement);
                try {
                    final int columnIndex = CursorColumns.getColumnIndex(cursor, "id");
                    final int columnIndex2 = CursorColumns.getColumnIndex(cursor, "receiptId");
                    final int columnIndex3 = CursorColumns.getColumnIndex(cursor, "subTotal");
                    final int columnIndex4 = CursorColumns.getColumnIndex(cursor, "transactionDateTime");
                    final int columnIndex5 = CursorColumns.getColumnIndex(cursor, "rebateOnSubTotal");
                    final int columnIndex6 = CursorColumns.getColumnIndex(cursor, "tenderOnSubTotal");
                    final int columnIndex7 = CursorColumns.getColumnIndex(cursor, "taxAmount");
                    final int columnIndex8 = CursorColumns.getColumnIndex(cursor, "totalToPay");
                    final int columnIndex9 = CursorColumns.getColumnIndex(cursor, "currency");
                    final int columnIndex10 = CursorColumns.getColumnIndex(cursor, "metadata");
                    final int columnIndex11 = CursorColumns.getColumnIndex(cursor, "salesLines");
                    final int columnIndex12 = CursorColumns.getColumnIndex(cursor, "payments");
                    final int columnIndex13 = CursorColumns.getColumnIndex(cursor, "storeId");
                    final int columnIndex14 = CursorColumns.getColumnIndex(cursor, "externalStoreId");
                    final int columnIndex15 = CursorColumns.getColumnIndex(cursor, "storeName");
                    final int columnIndex16 = CursorColumns.getColumnIndex(cursor, "gln");
                    final int columnIndex17 = CursorColumns.getColumnIndex(cursor, "organizationNumber");
                    final int columnIndex18 = CursorColumns.getColumnIndex(cursor, "posId");
                    final int columnIndex19 = CursorColumns.getColumnIndex(cursor, "employeeId");
                    final int columnIndex20 = CursorColumns.getColumnIndex(cursor, "employeeName");
                    // Stays null when the query finds no row.
                    Receipt receipt = null;
                    // Only the first row is read; any further rows with the same id are ignored.
                    if (cursor.moveToFirst()) {
                        final String defaultEmployeeName = null;
                        String rowId;
                        if (cursor.isNull(columnIndex)) {
                            rowId = null;
                        }
                        else {
                            rowId = cursor.getString(columnIndex);
                        }
                        ReceiptData receiptData;
                        // Same rule as getAll: ReceiptData is null only when columns 2 to 20 are
                        // all NULL.
                        if (cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) {
                            receiptData = null;
                        }
                        else {
                            final String receiptId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            final double subTotal = cursor.getDouble(columnIndex3);
                            final long transactionDateTime = cursor.getLong(columnIndex4);
                            final double rebateOnSubTotal = cursor.getDouble(columnIndex5);
                            final double tenderOnSubTotal = cursor.getDouble(columnIndex6);
                            final double taxAmount = cursor.getDouble(columnIndex7);
                            final double totalToPay = cursor.getDouble(columnIndex8);
                            final String currency = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                            String metadata;
                            if (cursor.isNull(columnIndex10)) {
                                metadata = null;
                            }
                            else {
                                metadata = cursor.getString(columnIndex10);
                            }
                            String salesLinesJson;
                            if (cursor.isNull(columnIndex11)) {
                                salesLinesJson = null;
                            }
                            else {
                                salesLinesJson = cursor.getString(columnIndex11);
                            }
                            final ArrayList<ReceiptSaleLine> salesLines = ReceiptsDao_Impl.this.__receiptSaleLineArrayConverter.toArray(salesLinesJson);
                            String paymentsJson;
                            if (cursor.isNull(columnIndex12)) {
                                paymentsJson = null;
                            }
                            else {
                                paymentsJson = cursor.getString(columnIndex12);
                            }
                            final ArrayList<ReceiptPayment> payments = ReceiptsDao_Impl.this.__receiptPaymentArrayConverter.toArray(paymentsJson);
                            ReceiptStore receiptStore;
                            // The store is null only when columns 13 to 20 are all NULL, mirroring
                            // what bind writes for a missing store.
                            if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) {
                                receiptStore = null;
                            }
                            else {
                                String storeId;
                                if (cursor.isNull(columnIndex13)) {
                                    storeId = null;
                                }
                                else {
                                    storeId = cursor.getString(columnIndex13);
                                }
                                String externalStoreId;
                                if (cursor.isNull(columnIndex14)) {
                                    externalStoreId = null;
                                }
                                else {
                                    externalStoreId = cursor.getString(columnIndex14);
                                }
                                String storeName;
                                if (cursor.isNull(columnIndex15)) {
                                    storeName = null;
                                }
                                else {
                                    storeName = cursor.getString(columnIndex15);
                                }
                                String gln;
                                if (cursor.isNull(columnIndex16)) {
                                    gln = null;
                                }
                                else {
                                    gln = cursor.getString(columnIndex16);
                                }
                                String organizationNumber;
                                if (cursor.isNull(columnIndex17)) {
                                    organizationNumber = null;
                                }
                                else {
                                    organizationNumber = cursor.getString(columnIndex17);
                                }
                                String posId;
                                if (cursor.isNull(columnIndex18)) {
                                    posId = null;
                                }
                                else {
                                    posId = cursor.getString(columnIndex18);
                                }
                                final long employeeId = cursor.getLong(columnIndex19);
                                String employeeName = defaultEmployeeName;
                                if (!cursor.isNull(columnIndex20)) {
                                    employeeName = cursor.getString(columnIndex20);
                                }
                                receiptStore = new ReceiptStore(storeId, externalStoreId, storeName, gln, organizationNumber, posId, employeeId, employeeName);
                            }
                            receiptData = new ReceiptData(receiptId, subTotal, transactionDateTime, rebateOnSubTotal, tenderOnSubTotal, taxAmount, totalToPay, currency, metadata, receiptStore, salesLines, payments);
                        }
                        // The returned Receipt can carry a null ReceiptData, which is different
                        // from the null returned when no row matches.
                        receipt = new Receipt(rowId, receiptData);
                    }
                    return receipt;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
