/*
 * Implements points program storage on a Room database in the same shape as the points issue DAO.
 * A reusable insertion adapter and delete statement back saveAll and deleteAll, each in its own
 * transaction, and deleteAndInsertInTransaction nests both in an outer transaction. Three LiveData
 * queries read the table: every row, the first row for a period type, or every row for a period
 * type. Each query runs again whenever the pointsProgram table changes.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsProgram;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

public final class PointsProgramDao_Impl extends PointsProgramDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PointsProgram> __insertionAdapterOfPointsProgram;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Returns an empty list because every column is a plain number or string, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PointsProgramDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Every column except periodType is bound with bindLong. The int counts are widened to
        // long here and read back with getInt in the queries below. Positions follow the column
        // list in createQuery.
        this.__insertionAdapterOfPointsProgram = new EntityInsertionAdapter<PointsProgram>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PointsProgram value) {
                statement.bindLong(1, value.getId());
                if (value.getPeriodType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPeriodType());
                }
                statement.bindLong(3, value.getPointsBalance());
                statement.bindLong(4, value.getTimestamp());
                statement.bindLong(5, value.getEarnedPoints());
                statement.bindLong(6, value.getUsedPoints());
                statement.bindLong(7, value.getExpiredPoints());
            }

            @Override
            public String createQuery() {
                // nullif writes an id of 0 as NULL. OR REPLACE makes a row whose key already
                // exists overwrite the stored one instead of failing, so two saves of id 3 leave a
                // single row.
                return "INSERT OR REPLACE INTO `pointsProgram` (`id`,`periodType`,`pointsBalance`,`timestamp`,`earnedPoints`,`usedPoints`,`expiredPoints`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM pointsProgram";
            }
        };
    }

    @Override
    public void saveAll(List<PointsProgram> pointsProgram) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back all rows from this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPointsProgram.insert(pointsProgram);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement newStmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            newStmt.r();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(newStmt);
        }
    }

    // Runs the delete and the insert inside a single transaction.
    @Override
    public void deleteAndInsertInTransaction(List<PointsProgram> pointsProgram) {
        // The inherited method calls deleteAll and then saveAll, and each opens a transaction
        // nested in this one. Nothing commits until both succeed, so a failed insert also undoes
        // the delete and the old programs stay in place.
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(pointsProgram);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PointsProgram>> getAll() {
        // No ORDER BY is given, so rows come back in the order SQLite returns them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, "SELECT * FROM pointsProgram");
        // The tracker watches the pointsProgram table, so each save, delete or replace leads
        // observers to receive a newly read list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, new Callable<List<PointsProgram>>() {
            // Releases the query once the callable is collected.
            @Override
            public void finalize() {
                _statement.i();
            }

            @Override
            public List<PointsProgram> call() {
                Cursor _cursor = z0_2.G(PointsProgramDao_Impl.this.__db, _statement);
                try {
                    // Column positions are resolved by name once, before reading rows. A column
                    // absent from the result throws rather than reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    List<PointsProgram> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Only periodType can be NULL, so only it is checked with isNull. The
                        // numeric columns are read directly as int or long.
                        PointsProgram _item = new PointsProgram(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfPeriodType) ? null : _cursor.getString(_cursorIndexOfPeriodType), _cursor.getInt(_cursorIndexOfPointsBalance), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfEarnedPoints), _cursor.getInt(_cursorIndexOfUsedPoints), _cursor.getInt(_cursorIndexOfExpiredPoints));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<PointsProgram> getFirst(String periodType) {
        // LIMIT 1 keeps one matching row. No ORDER BY is given, so when several rows share the
        // period type, SQLite decides which one comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, "SELECT * FROM pointsProgram WHERE periodType = ? LIMIT 1");
        // A null periodType binds NULL. Because periodType = NULL is never true in SQL, that query
        // matches no rows, not even rows whose periodType is NULL.
        if (periodType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, periodType);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, new Callable<PointsProgram>() {
            // Releases the query once the callable is collected.
            @Override
            public void finalize() {
                _statement.i();
            }

            @Override
            public PointsProgram call() {
                Cursor _cursor = z0_2.G(PointsProgramDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    // Stays null when no row matches, so observers of getFirst must accept a null
                    // value. For example, a period type with no stored program emits null.
                    PointsProgram _result = null;
                    // moveToFirst reads only the first row, and the LIMIT already caps the result
                    // at one.
                    if (_cursor.moveToFirst()) {
                        long id = _cursor.getLong(_cursorIndexOfId);
                        String periodTypeValue = _cursor.isNull(_cursorIndexOfPeriodType) ? null : _cursor.getString(_cursorIndexOfPeriodType);
                        int pointsBalance = _cursor.getInt(_cursorIndexOfPointsBalance);
                        long timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        int earnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
                        int usedPoints = _cursor.getInt(_cursorIndexOfUsedPoints);
                        _result = new PointsProgram(id, periodTypeValue, pointsBalance, timestamp, earnedPoints, usedPoints, _cursor.getInt(_cursorIndexOfExpiredPoints));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<PointsProgram>> getAllByPeriod(String periodType) {
        // The same null rule as getFirst applies: a null periodType matches nothing, so the
        // LiveData holds an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, "SELECT * FROM pointsProgram WHERE periodType = ?");
        if (periodType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, periodType);
        }
        // Observes the whole pointsProgram table, so a write to rows of any period type causes
        // this filtered list to be read again.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, new Callable<List<PointsProgram>>() {
            // Releases the query once the callable is collected.
            @Override
            public void finalize() {
                _statement.i();
            }

            @Override
            public List<PointsProgram> call() {
                Cursor _cursor = z0_2.G(PointsProgramDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    // Sized to the row count. An empty match yields an empty list, never null.
                    List<PointsProgram> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        PointsProgram _item = new PointsProgram(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfPeriodType) ? null : _cursor.getString(_cursorIndexOfPeriodType), _cursor.getInt(_cursorIndexOfPointsBalance), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfEarnedPoints), _cursor.getInt(_cursorIndexOfUsedPoints), _cursor.getInt(_cursorIndexOfExpiredPoints));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
