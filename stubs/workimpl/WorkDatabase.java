package workimpl;

import androidx.work.impl.model.SystemIdInfoDao;

import workdata.PreferenceDaoImpl;

/**
 * Stand-in for WorkManager's WorkDatabase (androidx.work.impl.WorkDatabase) with the obfuscated DAO
 * getters the decompiled code calls: c() = systemIdInfoDao(), b() = preferenceDao(); the transaction
 * calls hand on to the real database.
 */
public final class WorkDatabase {
    private final androidx.work.impl.WorkDatabase database;

    public WorkDatabase(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }

    public SystemIdInfoDao c() {
        return database.systemIdInfoDao();
    }

    public PreferenceDaoImpl b() {
        return new PreferenceDaoImpl(database.preferenceDao());
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
