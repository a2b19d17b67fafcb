package toggles;

import android.widget.CompoundButton;

import com.app.seven.auth.registration.RegistrationFragment;

/** The registration screen's age switch: a change recomputes whether Continue is enabled. */
public final class AgeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RegistrationFragment fragment;

    public AgeSwitchListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.updateContinueState();
    }
}
