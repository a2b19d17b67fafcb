package app.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Work a screen posts to its view once it has resumed. Tag 4, the contact screen: its activity's
 * options menu is prepared again, so the items the screen hides stay hidden.
 */
public final class DelayedRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public DelayedRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
