/*
 * Schedules exact alarms for work ids, keeping a stored mapping from each id to an integer that
 * serves as the PendingIntent request code. scheduleAlarm reuses a stored integer, cancelling then
 * resetting, or allocates one from a persisted counter. cancelAlarm and setExactAlarm build the
 * same service intent with the same request code, so cancelling matches what was set.
 */
package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import workimpl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import workdata.PreferenceDaoImpl;
import workdata.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import workutils.DatabaseLock;

import androidx.work.Logger;

import workimpl.WorkManagerImpl;

public final class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String id, long time) {
        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdInfoDao dao = (SystemIdInfoDao) workDatabase.c();
        SystemIdInfo info = dao.getSystemIdInfo(id);
        if (info != null) {
            // The old alarm is cancelled before being set again under the same integer, so only
            // the new time stays pending.
            cancelAlarm(context, id, info.systemId);
            setExactAlarm(context, id, info.systemId, time);
        } else {
            int alarmId;
            // The class lock plus the transaction make the read, increment and write one step, so
            // two callers in this process never receive the same integer.
            synchronized (DatabaseLock.class) {
                workDatabase.beginTransaction();
                try {
                    Long nextAlarmManagerId = ((PreferenceDaoImpl) workDatabase.b()).getLongValue("next_alarm_manager_id");
                    // A missing counter starts at 0. For example, a stored 7 gives this work the
                    // integer 7 and stores 8 for the next caller.
                    alarmId = (nextAlarmManagerId != null) ? nextAlarmManagerId.intValue() : 0;
                    // wraps around to 0 once the id range is exhausted
                    int nextAlarmManagerId2 = alarmId != Integer.MAX_VALUE ? alarmId + 1 : 0;
                    ((PreferenceDaoImpl) workDatabase.b()).insertPreference(new Preference(nextAlarmManagerId2,"next_alarm_manager_id"));
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The mapping is saved after the lock is released, so later calls for this id take the
            // reuse branch.
            dao.insertSystemIdInfo(new SystemIdInfo(id, alarmId));
            setExactAlarm(context, id, alarmId, time);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null when no matching intent exists, so cancelling never creates
        // one. FLAG_IMMUTABLE is added from API 23.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_NO_CREATE;
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        a_2.b(context, workSpecId),
                        flags);
        // A null intent means no alarm is pending, so there is nothing to cancel.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId,
                    alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setExactAlarm(Context context, String id, int alarmId, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                a_2.b(context, id),
                flags);
        // Type 0 is AlarmManager.RTC_WAKEUP, so time is wall-clock milliseconds and the alarm
        // wakes the device. Without an AlarmManager nothing is scheduled.
        if (alarmManager != null)
            alarmManager.setExact(0, time, pendingIntent);
    }
}
