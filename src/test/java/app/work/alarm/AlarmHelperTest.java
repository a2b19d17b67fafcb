package app.work.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import workimpl.WorkManagerImpl;

/** Alarms for work (the copy of WorkManager's Alarms) on the app's WorkManager database. */
@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {
    /** A new work id takes the next alarm id from the stored counter; a known one keeps its id and its alarm moves. */
    @Test
    public void eachWorkKeepsOneAlarmIdAndNewOnesTakeTheNext() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        androidx.work.impl.WorkManagerImpl real = androidx.work.impl.WorkManagerImpl.getInstance(context);
        WorkManagerImpl workManager = new WorkManagerImpl(real);
        String a = UUID.randomUUID().toString();
        String b = UUID.randomUUID().toString();
        ExecutorService taskThread = Executors.newSingleThreadExecutor(); // off the main thread, as WorkManager runs it
        try {
            taskThread.submit(() -> {
                real.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec(a, "com.app.service.TranslationWorker"));
                real.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec(b, "com.app.service.TranslationWorker"));
                AlarmHelper.scheduleAlarm(context, workManager, a, 1000L);
                AlarmHelper.scheduleAlarm(context, workManager, b, 2000L);
                AlarmHelper.scheduleAlarm(context, workManager, a, 3000L);

                int idA = workManager.workDatabase.c().getSystemIdInfo(a).systemId;
                assertEquals(idA + 1, workManager.workDatabase.c().getSystemIdInfo(b).systemId);
                assertEquals(idA + 2, (long) workManager.workDatabase.b().getLongValue("next_alarm_manager_id"));
                return null;
            }).get();
        } finally {
            taskThread.shutdown();
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Map<String, Long> times = new HashMap<>(); // WorkManager's own start sets one more alarm, with no work id
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            String workSpecId = shadowOf(alarm.operation).getSavedIntent().getStringExtra("KEY_WORKSPEC_ID");
            if (workSpecId != null) {
                assertNull(times.put(workSpecId, alarm.triggerAtTime));
            }
        }
        assertEquals(Map.of(a, 3000L, b, 2000L), times);
    }
}
