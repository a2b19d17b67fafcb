package runnables;

import android.view.View;

import com.app.SplashScreenActivity;

import dk.releaze.seveneleven.R;

/**
 * The splash screen's delayed steps; tag picks the step: 3 loads the user's consents (the start goes
 * on from their answer), 4 hides the refresh button while a retry runs; 5 (the rate-a-visit screen)
 * sets its toolbar title again.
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
        if (tag == 5) {
            // The rate-a-visit screen sets its toolbar title again once laid out.
            com.app.main.MainActivity main = (com.app.main.MainActivity) ((com.app.main.rating.RateCoffeeFragment) target).getActivity();
            if (main != null && main.getSupportActionBar() != null) {
                main.getSupportActionBar().setTitle(com.zalnetia.translation.AppStrings.INSTANCE.getRateCoffeeTitle());
            }
            return;
        }
        SplashScreenActivity activity = (SplashScreenActivity) target;
        if (tag == 3) {
            activity.presenter.initUserProfile();
        } else {
            activity.findCachedViewById(R.id.refresh).setVisibility(View.GONE);
        }
    }
}
