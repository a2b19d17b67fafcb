package tasks;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.profile.ProfileFragment;
import com.zalnetia.translation.AppStrings;

/**
 * A screen's step once it shows again (posted from onResume); kind 6: the older profile screen
 * titles the host's toolbar.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        setHostTitle((ProfileFragment) target, AppStrings.INSTANCE.getTitleMyPage());
    }

    /** The title on the toolbar of the fragment's host, when the host has an action bar. */
    static void setHostTitle(Fragment fragment, String title) {
        if (fragment.getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) fragment.getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }
}
