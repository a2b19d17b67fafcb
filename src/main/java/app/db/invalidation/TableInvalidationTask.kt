/*
 * Runs one invalidation pass: holding the database close lock, it consumes the tracker's
 * pending-refresh flag, reads invalidated table ids in a write transaction, and refreshes the sync
 * trigger if any were found. After unlocking, each observer in the observer map gets those ids.
 */
package app.db.invalidation

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery

class TableInvalidationTask(private val tracker: InvalidationTracker) : Runnable {

    /**
     * Reads the ids of invalidated tables and, if any were found, runs the tracker's cleanup statement.
     *
     *
     * This method must be called inside a transaction.
     */
    private fun queryInvalidatedTableIds(): MutableSet<Int> {
        val invalidatedTableIds = mutableSetOf<Int>()
        tracker.database.query(SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
            while (cursor.moveToNext()) {
                // The first column is taken as the table id, and the set keeps a repeated id once.
                val tableId = cursor.getInt(0)
                invalidatedTableIds.add(tableId)
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // A null syncTrigger throws IllegalStateException here, which run logs, and the
            // transaction then ends without being marked successful.
            checkNotNull(tracker.syncTrigger)
            val syncTrigger = tracker.syncTrigger
            requireNotNull(syncTrigger)
            syncTrigger.refresh()
        }
        return invalidatedTableIds
    }

    override fun run() {
        val closeLock = tracker.database.closeLock
        var invalidatedTableIds: MutableSet<Int>? = null
        closeLock.lock()
        try {
            try {
                // compareAndSet clears the flag atomically, so of several runs for one request
                // only one continues; returning here still unlocks in the outer finally block.
                if (!tracker.isInitialized() || !tracker.pendingRefresh.compareAndSet(true, false)) {
                    return
                }

                // pendingRefresh is already false at this point, so returning here ends the pass
                // without reading the log for this request.
                if (tracker.database.inTransaction()) {
                    return
                }

                val db = tracker.database.openHelper.writableDatabase
                db.beginTransaction()
                try {
                    invalidatedTableIds = queryInvalidatedTableIds()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } catch (exception: IllegalStateException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
            } catch (exception: SQLiteException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
            }

        } finally {
            closeLock.unlock()
        }
        // The set stays null when an exception was logged, and an empty set means there is nothing
        // to report.
        if (invalidatedTableIds != null && invalidatedTableIds!!.isNotEmpty()) {
            synchronized(tracker.observerMap) {
                for (entry in tracker.observerMap) {
                    entry.value.onInvalidated(invalidatedTableIds)
                }
            }
        }
    }
}
