package app.callbacks;

import com.app.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The listener of the device's push token task. Kind 0: the older main screen registers the device
 * with the token once the task has one.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final int kind;
    public final Object target;

    public TokenCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task<String> task) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                if (task.isSuccessful() && task.getResult() != null) {
                    activity.presenter.registerDevice(task.getResult(), "3.0.2", null);
                }
                return;
            }
        }
    }
}
