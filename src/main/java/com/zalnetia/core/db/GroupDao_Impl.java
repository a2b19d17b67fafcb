/*
 * Stores and reads groups in the groups table. The constructor prepares an INSERT OR REPLACE
 * statement whose bind step writes four columns in order and a shared DELETE of all rows.
 * deleteAll and saveGroup each run inside their own transaction. getAll returns a Flowable tied to
 * the groups table, which maps every row into a Group each time the query runs.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import androidx.room.RxRoom;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.SharedSQLiteStatement;

import a1.g0_2;

import com.zalnetia.core.db.model.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

import io.reactivex.Flowable;

public final class GroupDao_Impl extends GroupDao {
    /**
     * Database that owns the connection and transactions used by every method here.
     */
    private final RoomDatabase __db;
    /**
     * Reused insert helper; bind fills the four placeholders for one Group per call.
     */
    private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;
    /**
     * Shared DELETE statement, taken and returned on each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GroupDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Group group) {
                // The group id is a nullable string, so a missing id is bound as SQL NULL rather
                // than as text.
                if (group.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, group.getId());
                }
                if (group.getDescription() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, group.getDescription());
                }
                if (group.getConfigurable() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, group.getConfigurable());
                }
                // The membership flag is stored as 1 or 0; getAll reads any nonzero value as true.
                supportSQLiteStatement.bindLong(4, group.isUserMember() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // A new row that clashes with a stored one on a unique key replaces it, so saving
                // a group again overwrites the earlier row instead of failing.
                return "INSERT OR REPLACE INTO `groups` (`id`,`description`,`configurable`,`isUserMember`) VALUES (?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM groups";
            }
        };
    }

    /**
     * No type converters are needed, since all four columns are strings or a boolean flag.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Empties the table in its own transaction; the statement is released in finally, after
     * endTransaction, so it is returned even when the delete throws.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public Flowable<List<Group>> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.h(0, "SELECT * FROM groups");
        return RxRoom.createFlowable(this.__db, new String[]{"groups"}, new Callable<List<Group>>() {
            @Override
            public void finalize() {
                // The query object is shared by every run of call, so it is released only when the
                // callable itself is finalized.
                statement.release();
            }

            @Override
            public List<Group> call() {
                Cursor cursor = z0_2.G(GroupDao_Impl.this.__db, statement);
                try {
                    // Column positions are worked out once per query from the column names, so the
                    // mapping below does not rely on the order of SELECT *.
                    int idIndex = g0_2.l(cursor, "id");
                    int descriptionIndex = g0_2.l(cursor, "description");
                    int configurableIndex = g0_2.l(cursor, "configurable");
                    int isUserMemberIndex = g0_2.l(cursor, "isUserMember");
                    // Presized to the row count; an empty table gives an empty list, not null.
                    ArrayList<Group> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor arguments follow the order id, description,
                        // configurable, isUserMember; each nullable string column becomes null
                        // when the stored value is NULL.
                        groups.add(new Group(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(configurableIndex) ? null : cursor.getString(configurableIndex), cursor.getInt(isUserMemberIndex) != 0));
                    }
                    return groups;
                } finally {
                    // Closed in finally so the cursor is released even when building a Group
                    // throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void saveGroup(Group group) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGroup.insert(group);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
