package actions;

import android.content.DialogInterface;

import com.app.profile.ProfileFragment;

import kotlin.Unit;

/**
 * The OK button of the older profile screen's log-out question: logs out (local data wiped, the
 * token deleted on the server), then the screen goes to registration.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.logout(() -> {
            fragment.goToRegistration();
            return Unit.INSTANCE;
        });
    }
}
