package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The lambdas the registration screens post from onResume, merged into one class by the build:
 * kind 4 (the PIN screen, com.app.auth.pin.EnterPinFragment) and kind 8 (the phone screen,
 * com.app.seven.auth.registration.RegistrationFragment) rebuild the host's options menu once the
 * screen has resumed, as the terms screen does.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            case 8: {
                FragmentActivity activity = ((Fragment) target).getActivity();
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
