package workutils;

/**
 * Stand-in for WorkManager's IdGenerator (androidx.work.impl.utils.IdGenerator) in the one use the
 * decompiled code makes of it: its class is the lock held while the next alarm id is taken.
 */
public final class DatabaseLock {
    private DatabaseLock() {
    }
}
