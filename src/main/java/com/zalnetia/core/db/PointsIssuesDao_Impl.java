/*
 * Implements points issue storage on a Room database: the constructor builds an insertion adapter
 * and a shared delete statement, which saveAll and deleteAll reuse. Each write runs in a
 * transaction, and deleteAndInsertInTransaction nests both writes in an outer one so the table is
 * replaced as a unit. getAll returns LiveData that reads the table again whenever it changes.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsIssue;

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

public final class PointsIssuesDao_Impl extends PointsIssuesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PointsIssue> __insertionAdapterOfPointsIssue;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PointsIssuesDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds each issue onto the insert statement. Positions 1 to 7 follow the column list in
        // createQuery, so adding or moving a column means changing both. Null fields are bound as
        // SQL NULL.
        this.__insertionAdapterOfPointsIssue = new EntityInsertionAdapter<PointsIssue>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PointsIssue value) {
                statement.bindLong(1, value.getId());
                if (value.getTimestamp() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getTimestamp().longValue());
                }
                statement.bindDouble(3, value.getPointsChange());
                statement.bindDouble(4, value.getBonusPoints());
                if (value.getExpirationDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getExpirationDate().longValue());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                if (value.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getType());
                }
            }

            @Override
            public String createQuery() {
                // nullif writes an id of 0 as NULL. OR REPLACE lets a row with an existing key
                // overwrite the stored one, so saving an issue with id 5 twice leaves a single
                // row.
                return "INSERT OR REPLACE INTO `pointsIssue` (`id`,`timestamp`,`pointsChange`,`bonusPoints`,`expirationDate`,`description`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM pointsIssue";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void saveAll(List<PointsIssue> pointsIssue) {
        this.__db.assertNotSuspendingTransaction();
        // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row from this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPointsIssue.insert(pointsIssue);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it is returned for reuse even when the delete throws.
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
    public void deleteAndInsertInTransaction(List<PointsIssue> pointsIssue) {
        // deleteAll and saveAll each open a transaction nested in this one. Nothing commits until
        // both finish, and a failure during the insert also rolls back the delete.
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(pointsIssue);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PointsIssue>> getAll() {
        // Newest first. SQLite sorts NULL below any value, so issues without a timestamp come
        // last.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, "SELECT * FROM pointsIssue ORDER BY timestamp DESC");
        // Any write to the pointsIssue table, including a replace, makes observers receive a
        // freshly read list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"pointsIssue"}, new Callable<List<PointsIssue>>() {
            // Releases the query once the callable is collected.
            @Override
            public void finalize() {
                _statement.i();
            }

            @Override
            public List<PointsIssue> call() {
                Cursor _cursor = z0_2.G(PointsIssuesDao_Impl.this.__db, _statement);
                try {
                    // Columns are looked up by name once per query, before the row loop. A missing
                    // column throws instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfPointsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsChange");
                    int _cursorIndexOfBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPoints");
                    int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // An empty table yields an empty list, never null.
                    List<PointsIssue> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Nullable columns are checked with isNull because getLong returns 0 for
                        // NULL, which would then pass as a real value. pointsChange and
                        // bonusPoints are read without this check.
                        PointsIssue _item = new PointsIssue(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp)), _cursor.getDouble(_cursorIndexOfPointsChange), _cursor.getDouble(_cursorIndexOfBonusPoints), _cursor.isNull(_cursorIndexOfExpirationDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfExpirationDate)), _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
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
