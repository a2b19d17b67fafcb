/*
 * Stores and reads consent records in the consents table, flattening each Consent and its nested
 * ConsentData into one sixteen-column row. The constructor prepares two reusable statements: an
 * INSERT OR REPLACE whose bind step writes the fields in column order, and a DELETE of every row.
 * Each write method runs inside a database transaction, and deleteAndInsertInTransaction wraps the
 * superclass's replace sequence in one outer transaction. Reads come in two forms with the same
 * row mapping: getAll delivers the table once as a Single, while loadAll returns a Flowable tied
 * to the consents table.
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

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class ConsentDao_Impl extends ConsentDao {
    /**
     * Database that owns the connection and the transactions; every statement below is created
     * against it.
     */
    private final RoomDatabase __db;
    /**
     * Reused insert helper whose bind method fills all sixteen placeholders for one Consent at a
     * time.
     */
    private final EntityInsertionAdapter<Consent> __insertionAdapterOfConsent;
    /**
     * Shared DELETE statement, acquired and released around each deleteAll call so the compiled
     * SQL is reused rather than rebuilt.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConsentDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Placeholder positions 1 to 16 must follow the column order listed in createQuery;
        // changing only one side would write values into the wrong columns.
        this.__insertionAdapterOfConsent = new EntityInsertionAdapter<Consent>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Consent consent) {
                // The id fills placeholder 1, which the query wraps in nullif(?, 0), so an id of 0
                // reaches the table as NULL rather than 0.
                supportSQLiteStatement.bindLong(1, consent.getId());
                // Nullable strings are bound as SQL NULL rather than as an empty string, so a null
                // name reads back as null.
                if (consent.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, consent.getName());
                }
                if (consent.getState() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, consent.getState());
                }
                // Booleans are stored as 1 or 0; the read side treats any nonzero value as true.
                supportSQLiteStatement.bindLong(4, consent.getMandatory() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, consent.getCurrentVersionId());
                if (consent.getCurrentVersionTitle() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, consent.getCurrentVersionTitle());
                }
                // lastApprovedId is a boxed Long, so a missing approval is kept as NULL instead of
                // being stored as 0.
                if (consent.getLastApprovedId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, consent.getLastApprovedId().longValue());
                }
                // ConsentData has no table of its own; its nine fields fill placeholders 8 to 16
                // of the same row.
                ConsentData data = consent.getData();
                if (data != null) {
                    supportSQLiteStatement.bindLong(8, data.getDefaultState() ? 1L : 0L);
                    if (data.getDescription() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, data.getDescription());
                    }
                    if (data.getTitle() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, data.getTitle());
                    }
                    supportSQLiteStatement.bindLong(11, data.getConsentId());
                    supportSQLiteStatement.bindLong(12, data.getMinimumAge());
                    if (data.getMinimumAgeText() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, data.getMinimumAgeText());
                    }
                    if (data.getPrivacyPolicy() == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindString(14, data.getPrivacyPolicy());
                    }
                    if (data.getRevokeWarningText() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, data.getRevokeWarningText());
                    }
                    if (data.getVersion() == null) {
                        supportSQLiteStatement.bindNull(16);
                        // Both branches return here, so the NULL-filling block below runs only
                        // when ConsentData itself is null.
                        return;
                    } else {
                        supportSQLiteStatement.bindString(16, data.getVersion());
                        return;
                    }
                }
                // With no ConsentData, every one of its nine columns is bound NULL. Reading such a
                // row back still builds a ConsentData, so a consent saved with null data returns
                // with a non-null object whose string fields are null.
                supportSQLiteStatement.bindNull(8);
                supportSQLiteStatement.bindNull(9);
                supportSQLiteStatement.bindNull(10);
                supportSQLiteStatement.bindNull(11);
                supportSQLiteStatement.bindNull(12);
                supportSQLiteStatement.bindNull(13);
                supportSQLiteStatement.bindNull(14);
                supportSQLiteStatement.bindNull(15);
                supportSQLiteStatement.bindNull(16);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing row on a unique key
                // replaces the stored row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `consents` (`id`,`name`,`state`,`mandatory`,`currentVersionId`,`currentVersionTitle`,`lastApprovedId`,`defaultState`,`description`,`title`,`consentId`,`minimumAge`,`minimumAgeText`,`privacyPolicy`,`revokeWarningText`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM consents";
            }
        };
    }

    /**
     * No type converters are listed because every column maps to a plain long, int, boolean or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the shared DELETE in its own transaction. The statement is released in finally, after
     * endTransaction, so it goes back for reuse even if the delete throws.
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

    /**
     * Runs the superclass's delete-and-save steps as one transaction, so readers see either the
     * old rows or the new ones, never the emptied table in between.
     */
    @Override
    public void deleteAndInsertInTransaction(List<Consent> list) {
        this.__db.beginTransaction();
        try {
            // An exception thrown here skips setTransactionSuccessful, so endTransaction rolls
            // back whatever the superclass had already changed.
            super.deleteAndInsertInTransaction(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reads the whole table once; the query has zero bind arguments. The callable opens a cursor,
     * maps every row and closes the cursor in finally, even when mapping throws.
     */
    @Override
    public Single<List<Consent>> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.h(0, "SELECT * FROM consents");
        return RxRoom.createSingle(new Callable<List<Consent>>() {
            @Override
            public List<Consent> call() {
                Cursor cursor = z0_2.G(ConsentDao_Impl.this.__db, statement);
                try {
                    // Column positions are worked out once per query from the column names, so the
                    // row loop does not depend on the column order that SELECT * returns.
                    int idIndex = g0_2.l(cursor, "id");
                    int nameIndex = g0_2.l(cursor, "name");
                    int stateIndex = g0_2.l(cursor, "state");
                    int mandatoryIndex = g0_2.l(cursor, "mandatory");
                    int currentVersionIdIndex = g0_2.l(cursor, "currentVersionId");
                    int currentVersionTitleIndex = g0_2.l(cursor, "currentVersionTitle");
                    int lastApprovedIdIndex = g0_2.l(cursor, "lastApprovedId");
                    int defaultStateIndex = g0_2.l(cursor, "defaultState");
                    int descriptionIndex = g0_2.l(cursor, "description");
                    int titleIndex = g0_2.l(cursor, "title");
                    int consentIdIndex = g0_2.l(cursor, "consentId");
                    int minimumAgeIndex = g0_2.l(cursor, "minimumAge");
                    int minimumAgeTextIndex = g0_2.l(cursor, "minimumAgeText");
                    int privacyPolicyIndex = g0_2.l(cursor, "privacyPolicy");
                    int revokeWarningTextIndex = g0_2.l(cursor, "revokeWarningText");
                    int versionIndex = g0_2.l(cursor, "version");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not null.
                    ArrayList<Consent> consents = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        // Any nonzero stored value counts as true, which matches the 1 or 0 that
                        // bind writes.
                        boolean mandatory = cursor.getInt(mandatoryIndex) != 0;
                        long currentVersionId = cursor.getLong(currentVersionIdIndex);
                        String currentVersionTitle = cursor.isNull(currentVersionTitleIndex) ? null : cursor.getString(currentVersionTitleIndex);
                        Long lastApprovedId = cursor.isNull(lastApprovedIdIndex) ? null : Long.valueOf(cursor.getLong(lastApprovedIdIndex));
                        boolean defaultState = cursor.getInt(defaultStateIndex) != 0;
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long consentId = cursor.getLong(consentIdIndex);
                        int minimumAge = cursor.getInt(minimumAgeIndex);
                        String minimumAgeText = cursor.isNull(minimumAgeTextIndex) ? null : cursor.getString(minimumAgeTextIndex);
                        String privacyPolicy = cursor.isNull(privacyPolicyIndex) ? null : cursor.getString(privacyPolicyIndex);
                        String revokeWarningText = cursor.isNull(revokeWarningTextIndex) ? null : cursor.getString(revokeWarningTextIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        // A ConsentData is built for every row, even when all its columns are
                        // NULL, so the consents returned here always carry non-null data.
                        ConsentData data = new ConsentData(defaultState, description, title, consentId, minimumAge, minimumAgeText, privacyPolicy, revokeWarningText, version);
                        consents.add(new Consent(id, name, state, mandatory, currentVersionId, currentVersionTitle, lastApprovedId, data));
                    }
                    return consents;
                } finally {
                    cursor.close();
                }
            }

            // The same query object is reused on every run of call, so it is released only when
            // the callable itself is finalized.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Same row mapping as getAll, but the Flowable is registered against the consents table, so it
     * runs the query again and emits a fresh list after changes to that table commit, such as a
     * saveAll or deleteAll.
     */
    @Override
    public Flowable<List<Consent>> loadAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.h(0, "SELECT * FROM consents");
        return RxRoom.createFlowable(this.__db, new String[]{"consents"}, new Callable<List<Consent>>() {
            @Override
            public List<Consent> call() {
                Cursor cursor = z0_2.G(ConsentDao_Impl.this.__db, statement);
                try {
                    int idIndex = g0_2.l(cursor, "id");
                    int nameIndex = g0_2.l(cursor, "name");
                    int stateIndex = g0_2.l(cursor, "state");
                    int mandatoryIndex = g0_2.l(cursor, "mandatory");
                    int currentVersionIdIndex = g0_2.l(cursor, "currentVersionId");
                    int currentVersionTitleIndex = g0_2.l(cursor, "currentVersionTitle");
                    int lastApprovedIdIndex = g0_2.l(cursor, "lastApprovedId");
                    int defaultStateIndex = g0_2.l(cursor, "defaultState");
                    int descriptionIndex = g0_2.l(cursor, "description");
                    int titleIndex = g0_2.l(cursor, "title");
                    int consentIdIndex = g0_2.l(cursor, "consentId");
                    int minimumAgeIndex = g0_2.l(cursor, "minimumAge");
                    int minimumAgeTextIndex = g0_2.l(cursor, "minimumAgeText");
                    int privacyPolicyIndex = g0_2.l(cursor, "privacyPolicy");
                    int revokeWarningTextIndex = g0_2.l(cursor, "revokeWarningText");
                    int versionIndex = g0_2.l(cursor, "version");
                    ArrayList<Consent> consents = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        boolean mandatory = cursor.getInt(mandatoryIndex) != 0;
                        long currentVersionId = cursor.getLong(currentVersionIdIndex);
                        String currentVersionTitle = cursor.isNull(currentVersionTitleIndex) ? null : cursor.getString(currentVersionTitleIndex);
                        Long lastApprovedId = cursor.isNull(lastApprovedIdIndex) ? null : Long.valueOf(cursor.getLong(lastApprovedIdIndex));
                        boolean defaultState = cursor.getInt(defaultStateIndex) != 0;
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long consentId = cursor.getLong(consentIdIndex);
                        int minimumAge = cursor.getInt(minimumAgeIndex);
                        String minimumAgeText = cursor.isNull(minimumAgeTextIndex) ? null : cursor.getString(minimumAgeTextIndex);
                        String privacyPolicy = cursor.isNull(privacyPolicyIndex) ? null : cursor.getString(privacyPolicyIndex);
                        String revokeWarningText = cursor.isNull(revokeWarningTextIndex) ? null : cursor.getString(revokeWarningTextIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        ConsentData data = new ConsentData(defaultState, description, title, consentId, minimumAge, minimumAgeText, privacyPolicy, revokeWarningText, version);
                        consents.add(new Consent(id, name, state, mandatory, currentVersionId, currentVersionTitle, lastApprovedId, data));
                    }
                    return consents;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Inserts the whole list inside one transaction, so either every consent is written or, if one
     * insert throws, none of them are; an empty list commits without writing anything.
     */
    @Override
    public void saveAll(List<Consent> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConsent.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Single-row form of saveAll, with the same replace-on-conflict behaviour that the insert
     * query defines.
     */
    @Override
    public void saveConsent(Consent consent) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConsent.insert(consent);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
