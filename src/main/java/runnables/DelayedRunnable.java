package runnables;

import android.view.View;

import com.app.SplashScreenActivity;

import dk.releaze.seveneleven.R;

/**
 * The splash screen's delayed steps; tag picks the step: 3 loads the user's consents (the start goes
 * on from their answer), 4 hides the refresh button while a retry runs.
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
        SplashScreenActivity activity = (SplashScreenActivity) target;
        if (tag == 3) {
            activity.presenter.initUserProfile();
        } else {
            activity.findCachedViewById(R.id.refresh).setVisibility(View.GONE);
        }
    }
}
