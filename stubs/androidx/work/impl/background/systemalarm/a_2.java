package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for WorkManager's CommandHandler (R8-merged as a_2): b(context, workSpecId) is
 * createDelayMetIntent, the intent an alarm hands to SystemAlarmService when the work's delay is met.
 */
public final class a_2 {
    private a_2() {
    }

    public static Intent b(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}
