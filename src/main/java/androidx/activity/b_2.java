package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The lambdas the registration screens post from onResume, merged into one class by the build:
 * kind 4 (the PIN screen, com.app.auth.pin.EnterPinFragment) and kind 8 (the phone screen,
 * com.app.seven.auth.registration.RegistrationFragment) rebuild the host's options menu once the
 * screen has resumed, as the terms screen does; kind 7 (the older invite screen,
 * com.app.main.invite.InviteFragment) scrolls its scroll view to the bottom, where the number field
 * and the invite button are.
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
            case 7: {
                android.view.View root = ((Fragment) target).getView();
                android.view.View scrollView = root == null ? null : root.findViewById(dk.releaze.seveneleven.R.id.scrollView);
                if (scrollView != null) {
                    scrollView.scrollTo(0, ((android.view.ViewGroup) scrollView).getBottom());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
