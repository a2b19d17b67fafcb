package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase messaging's service connection under the name messaging.ServiceConnector:
 * its queued intent with the result source that completes when the intent is handled.
 */
public final class ServiceConnector {
    private ServiceConnector() {
    }

    public static final class ServiceIntentTask {
        public final Intent intent;
        public final TaskCompletionSource<Void> resultSource = new TaskCompletionSource<>();

        public ServiceIntentTask(Intent intent) {
            this.intent = intent;
        }
    }
}
