/*
 * Stores and reads store rating summaries in the ratings_statistics table through a RoomDatabase.
 * Writes go through a reusable insert adapter and a shared delete statement, and each one runs
 * inside a database transaction that is ended in a finally block. Reads bind their arguments into
 * a query and hand a Callable to the invalidation tracker. The tracker returns LiveData that
 * re-runs the query whenever ratings_statistics changes, and each run maps cursor rows into
 * RatingsStatistics objects by column name. deleteAndInsertInTransaction wraps the inherited
 * implementation in one transaction, so its writes commit or roll back together.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.RatingsStatistics;

import cursors.CursorColumns;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

public final class RatingsStatisticsDao_Impl extends RatingsStatisticsDao {
    /**
     * Shared by every method; reads and writes both go through it, and the invalidation tracker it
     * owns drives the LiveData refreshes.
     */
    private final RoomDatabase db;

    /**
     * Built once in the constructor and reused by every saveAll call; it maps one
     * RatingsStatistics to the ten placeholders of the upsert statement.
     */
    private final EntityInsertionAdapter<RatingsStatistics> insertionAdapterOfRatingsStatistics;

    /**
     * Held as a shared statement so repeated deleteAll calls can reuse one compiled DELETE; each
     * acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public RatingsStatisticsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfRatingsStatistics = new EntityInsertionAdapter<RatingsStatistics>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary
                // key and writes the new one, so saving the same key twice overwrites it.
                // nullif(?, 0) sends NULL instead of an id of 0: an entity built with id 0 gets
                // NULL in the id column, which SQLite replaces with a fresh rowid if id is an
                // integer primary key.
                return "INSERT OR REPLACE INTO `ratings_statistics` (`id`,`storeId`,`storeName`,`av2MonthRating`,`tot2MonthRatings`,`avRating`,`totRatings`,`latitude`,`longitude`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in createQuery, from 1 for id to 10 for
            // address; adding or reordering a column means changing both together.
            @Override
            public void bind(SupportSQLiteStatement statement, RatingsStatistics entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getStoreId());
                // Text fields are checked for null and bound as SQL NULL; the numeric fields are
                // bound as they are.
                if (entity.getStoreName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStoreName());
                }
                statement.bindDouble(4, entity.getAv2MonthRating());
                statement.bindLong(5, entity.getTot2MonthRatings());
                statement.bindDouble(6, entity.getAvRating());
                statement.bindLong(7, entity.getTotRatings());
                // Latitude and longitude are stored with bindDouble but read back with getFloat in
                // the queries below, so they come back at float precision.
                statement.bindDouble(8, entity.getLatitude());
                statement.bindDouble(9, entity.getLongitude());
                if (entity.getAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAddress());
                }
            }
        };
        // The query text never changes, so the statement can be compiled once and shared.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ratings_statistics";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a plain number or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes the whole list in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back all the rows.
     */
    @Override
    public void saveAll(final List<RatingsStatistics> ratingStatistics) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfRatingsStatistics.insert(ratingStatistics);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back to the shared holder even when the delete
        // fails.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // Removes every row; on an empty table it affects zero rows and still commits.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    /**
     * Runs the inherited implementation inside one outer transaction. Any transactions opened by
     * the methods it calls nest inside this one, so readers never see a half-finished result, and
     * a throw rolls everything back.
     */
    @Override
    public void deleteAndInsertInTransaction(final List<RatingsStatistics> receipt) {
        this.db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(receipt);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * The id argument is matched against storeId, not the id column. The LiveData emits null when
     * no row has that storeId; if several rows share it, only the first row the cursor returns is
     * used.
     */
    @Override
    public LiveData<RatingsStatistics> loadById(final long id) {
        final String _sql = "SELECT * FROM ratings_statistics WHERE storeId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        // Bound once here and reused by every re-run of the callable, since the statement outlives
        // this method call.
        _statement.bindLong(_argIndex, id);
        // Listing the table name ties refreshes to writes on ratings_statistics; a query that read
        // another table would also need that table's name here to refresh on its changes.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, new Callable<RatingsStatistics>() {
            @Override
            public RatingsStatistics call() {
                final Cursor _cursor = z0_2.G(db, _statement);
                try {
                    // Column positions are looked up by name once per run, so the mapping below
                    // does not depend on the column order of SELECT *.
                    final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfStoreId = CursorColumns.getColumnIndex(_cursor, "storeId");
                    final int _cursorIndexOfStoreName = CursorColumns.getColumnIndex(_cursor, "storeName");
                    final int _cursorIndexOfAv2MonthRating = CursorColumns.getColumnIndex(_cursor, "av2MonthRating");
                    final int _cursorIndexOfTot2MonthRatings = CursorColumns.getColumnIndex(_cursor, "tot2MonthRatings");
                    final int _cursorIndexOfAvRating = CursorColumns.getColumnIndex(_cursor, "avRating");
                    final int _cursorIndexOfTotRatings = CursorColumns.getColumnIndex(_cursor, "totRatings");
                    final int _cursorIndexOfLatitude = CursorColumns.getColumnIndex(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorColumns.getColumnIndex(_cursor, "longitude");
                    final int _cursorIndexOfAddress = CursorColumns.getColumnIndex(_cursor, "address");
                    final RatingsStatistics _result;
                    // moveToFirst reads only the first matching row and leaves the result null on
                    // an empty cursor.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        final String _tmpStoreName;
                        // Only storeName and address are null-checked; the numeric columns are
                        // read directly with the type of the matching constructor parameter.
                        if (_cursor.isNull(_cursorIndexOfStoreName)) {
                            _tmpStoreName = null;
                        } else {
                            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                        }
                        final double _tmpAv2MonthRating;
                        _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
                        final int _tmpTot2MonthRatings;
                        _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
                        final double _tmpAvRating;
                        _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
                        final int _tmpTotRatings;
                        _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        // Arguments are passed in the same order as the column list, and the
                        // RatingsStatistics constructor must keep that order.
                        _result = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so a mapping exception still frees the cursor; the query
                    // object stays open for later runs until finalize releases it.
                    _cursor.close();
                }
            }

            // The query is released once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every row as a list, which is empty rather than null when the table has no rows, and
     * re-queries whenever ratings_statistics changes.
     */
    @Override
    public LiveData<List<RatingsStatistics>> loadAll() {
        final String _sql = "SELECT * FROM ratings_statistics";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, _sql);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, new Callable<List<RatingsStatistics>>() {
            @Override
            public List<RatingsStatistics> call() {
                final Cursor _cursor = z0_2.G(db, _statement);
                try {
                    final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfStoreId = CursorColumns.getColumnIndex(_cursor, "storeId");
                    final int _cursorIndexOfStoreName = CursorColumns.getColumnIndex(_cursor, "storeName");
                    final int _cursorIndexOfAv2MonthRating = CursorColumns.getColumnIndex(_cursor, "av2MonthRating");
                    final int _cursorIndexOfTot2MonthRatings = CursorColumns.getColumnIndex(_cursor, "tot2MonthRatings");
                    final int _cursorIndexOfAvRating = CursorColumns.getColumnIndex(_cursor, "avRating");
                    final int _cursorIndexOfTotRatings = CursorColumns.getColumnIndex(_cursor, "totRatings");
                    final int _cursorIndexOfLatitude = CursorColumns.getColumnIndex(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorColumns.getColumnIndex(_cursor, "longitude");
                    final int _cursorIndexOfAddress = CursorColumns.getColumnIndex(_cursor, "address");
                    // Presized to the cursor's row count so adding each row does not grow the
                    // list.
                    final List<RatingsStatistics> _result = new ArrayList<RatingsStatistics>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and the loop body never runs on an empty cursor.
                    while (_cursor.moveToNext()) {
                        final RatingsStatistics _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        final String _tmpStoreName;
                        if (_cursor.isNull(_cursorIndexOfStoreName)) {
                            _tmpStoreName = null;
                        } else {
                            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                        }
                        final double _tmpAv2MonthRating;
                        _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
                        final int _tmpTot2MonthRatings;
                        _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
                        final double _tmpAvRating;
                        _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
                        final int _tmpTotRatings;
                        _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Finds stores whose name contains searchQuery anywhere. For "mart" the pattern becomes
     * '%mart%', which matches names such as "Supermart East", and SQLite's default LIKE ignores
     * ASCII case. A % or _ inside searchQuery is not escaped, so it acts as a wildcard.
     */
    @Override
    public LiveData<List<RatingsStatistics>> loadBySearch(final String searchQuery) {
        final String _sql = "SELECT * FROM ratings_statistics WHERE storeName LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
        int _argIndex = 1;
        // A null search binds NULL. '%' || NULL || '%' is NULL in SQLite and LIKE NULL is never
        // true, so the emitted list is empty.
        if (searchQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchQuery);
        }
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, new Callable<List<RatingsStatistics>>() {
            @Override
            public List<RatingsStatistics> call() {
                final Cursor _cursor = z0_2.G(db, _statement);
                try {
                    final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfStoreId = CursorColumns.getColumnIndex(_cursor, "storeId");
                    final int _cursorIndexOfStoreName = CursorColumns.getColumnIndex(_cursor, "storeName");
                    final int _cursorIndexOfAv2MonthRating = CursorColumns.getColumnIndex(_cursor, "av2MonthRating");
                    final int _cursorIndexOfTot2MonthRatings = CursorColumns.getColumnIndex(_cursor, "tot2MonthRatings");
                    final int _cursorIndexOfAvRating = CursorColumns.getColumnIndex(_cursor, "avRating");
                    final int _cursorIndexOfTotRatings = CursorColumns.getColumnIndex(_cursor, "totRatings");
                    final int _cursorIndexOfLatitude = CursorColumns.getColumnIndex(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorColumns.getColumnIndex(_cursor, "longitude");
                    final int _cursorIndexOfAddress = CursorColumns.getColumnIndex(_cursor, "address");
                    final List<RatingsStatistics> _result = new ArrayList<RatingsStatistics>(_cursor.getCount());
                    // Rows with a NULL storeName never reach this loop, because LIKE on NULL is
                    // not true.
                    while (_cursor.moveToNext()) {
                        final RatingsStatistics _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        final String _tmpStoreName;
                        if (_cursor.isNull(_cursorIndexOfStoreName)) {
                            _tmpStoreName = null;
                        } else {
                            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                        }
                        final double _tmpAv2MonthRating;
                        _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
                        final int _tmpTot2MonthRatings;
                        _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
                        final double _tmpAvRating;
                        _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
                        final int _tmpTotRatings;
                        _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
