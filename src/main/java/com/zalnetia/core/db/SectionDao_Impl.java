/*
 * Stores Section rows, each a long sectionId and a nullable sectionName, in the SQLite table
 * sections and reads them back as LiveData. A RowInserter and a shared DELETE statement are built
 * once in the constructor and serve saveAll, deleteAll and the transactional replace inherited
 * from SectionDao. getAll and loadBySection build queries tied to the sections table through the
 * invalidation tracker.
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

import com.zalnetia.core.db.model.Section;

import k1.SqliteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionDao_Impl extends SectionDao {
    private final DatabaseHandle __db;
    private final RowInserter<Section> __insertionAdapterOfSection;
    private final SharedStatement __preparedStmtOfDeleteAll;

    public SectionDao_Impl(final DatabaseHandle database) {
        this.__db = database;
        this.__insertionAdapterOfSection = new RowInserter<Section>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key
                // instead of failing, so saving an existing section overwrites it.
                return "INSERT OR REPLACE INTO `sections` (`sectionId`,`sectionName`) VALUES (?,?)";
            }

            @Override
            public void bind(final SqliteStatement statement, final Section entity) {
                // sectionId is a primitive and is always bound; only sectionName can be NULL.
                statement.bindLong(1, entity.getSectionId());
                if (entity.getSectionName() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.getSectionName());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sections";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction. An exception skips setTransactionSuccessful, and
     * the finally block ends the transaction unmarked.
     */
    @Override
    public void saveAll(final List<Section> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSection.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after endTransaction, so
        // the statement returns to its holder even when the delete throws.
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
     * Runs SectionDao's check, deleteAll and saveAll inside one outer transaction. That
     * transaction is marked successful only when all of them finish without throwing.
     */
    @Override
    public void deleteAndInsertInTransaction(final List<Section> list) {
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Section>> getAll() {
        // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
        final QueryHolder statement = QueryHolder.acquire(0, "SELECT * FROM sections");
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "sections" }, new Callable<List<Section>>() {
            @Override
            public void finalize() {
                // Released only when the callable is finalized, so every run of call() reuses the
                // same holder.
                statement.release();
            }

            @Override
            public List<Section> call() {
                final Cursor cursor = CursorHelper.query(__db, statement);
                try {
                    final int columnIndex = CursorColumns.getColumnIndex(cursor, "sectionId");
                    final int columnIndex2 = CursorColumns.getColumnIndex(cursor, "sectionName");
                    // Presized to the row count; each row yields one Section.
                    final ArrayList<Section> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long sectionId = cursor.getLong(columnIndex);
                        String sectionName;
                        if (cursor.isNull(columnIndex2)) {
                            sectionName = null;
                        }
                        else {
                            sectionName = cursor.getString(columnIndex2);
                        }
                        list.add(new Section(sectionId, sectionName));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<String> loadBySection(final long sectionId) {
        // Selects only the name column, which is why call() reads it at index 0.
        final QueryHolder statement = QueryHolder.acquire(1, "SELECT sectionName FROM sections WHERE sectionId = ?");
        statement.bindLong(1, sectionId);
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "sections" }, new Callable<String>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public String call() {
                final Cursor cursor = CursorHelper.query(__db, statement);
                try {
                    String sectionName;
                    // Yields null both when no section has this id and when its name is NULL, so a
                    // caller cannot tell the two cases apart from the value.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        sectionName = cursor.getString(0);
                    }
                    else {
                        sectionName = null;
                    }
                    return sectionName;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
