package actions;

import androidx.fragment.app.FragmentActivity;

import com.app.seven.auth.pin.EnterPinFragment;

/**
 * A screen's posted lambda: kind 5, the PIN screen's onResume, rebuilds the host's options menu once
 * the screen has resumed, as the terms screen does.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                FragmentActivity activity = ((EnterPinFragment) target).getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
