package tasks;

import com.app.profile.ConsentsSettingsFragment;
import com.zalnetia.translation.AppStrings;

/**
 * A screen's step once it shows again (posted from onResume); kind 3: the consent settings of the
 * older profile screens title the host's toolbar.
 */
public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResumeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        DelayedRunnable.setHostTitle((ConsentsSettingsFragment) target, AppStrings.INSTANCE.getTitleConsentsPermissions());
    }
}
