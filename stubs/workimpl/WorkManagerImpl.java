package workimpl;

/**
 * Stand-in for WorkManager's WorkManagerImpl (androidx.work.impl.WorkManagerImpl) under the name the
 * decompiled code uses: the instance's work database as the field workDatabase.
 */
public final class WorkManagerImpl {
    public final WorkDatabase workDatabase;

    public WorkManagerImpl(androidx.work.impl.WorkManagerImpl workManager) {
        this.workDatabase = new WorkDatabase(workManager.getWorkDatabase());
    }
}
