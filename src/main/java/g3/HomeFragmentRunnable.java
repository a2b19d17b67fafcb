/*
 * Runs one of two HomeFragment UI updates, chosen by the kind given at construction. Kind 0 swaps
 * the content layout for the error view and clears the refreshing flag. It does so when both
 * coupon lists are empty or a refresh is under way. Any other kind builds a 300 ms AnimatorSet
 * over the two coupon frames and the bottom bar, but only while the fragment is added.
 */
package g3;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.seven.main.HomeFragment;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import r3.ViewUtils;

public final class HomeFragmentRunnable implements Runnable {
    /**
     * 0 selects the error-view branch; any other value selects the animation branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    HomeFragment fragment = this.fragment;
                    // Replaces the content with the no-internet error view
                    if (fragment.getNoCoupons() && fragment.getNoSecondCoupons() || fragment.isRefreshing()) {
                        View errorView = fragment.findCachedViewById(R.id.errorView);
                        ViewUtils.setVisible(errorView, true);
                        ConstraintLayout contentLayout = (ConstraintLayout) fragment.findCachedViewById(R.id.contentLayout);
                        ViewUtils.setVisible(contentLayout, false);
                        ((ImageView) fragment.findCachedViewById(R.id.ivViewErrorImage))
                                .setImageResource(R.drawable.ic_no_internet_connection);
                        ((TextView) fragment.findCachedViewById(R.id.tvViewErrorMessage)).setText(AppStrings.INSTANCE.getNoInternetError());
                        fragment.setRefreshing(false);
                    }
                    return;
                }
            default:
                {
                    HomeFragment fragment = this.fragment;
                    // Moves the two coupon views apart horizontally and animates the bottom bar
                    if (fragment.isAdded()) {
                        AnimatorSet set = new AnimatorSet();
                        // Duration set on the AnimatorSet applies to every child animator added
                        // below.
                        set.setDuration(300L);
                        // Offsets are the negated width for flCoupons and the positive width for
                        // flSecondCoupons; for 400 px wide frames that gives -400 and 400.
                        set.playTogether(l_2.h((FrameLayout) fragment.findCachedViewById(R.id.flCoupons)),
                                l_2.u((FrameLayout) fragment.findCachedViewById(R.id.flCoupons),
                                -((FrameLayout) fragment.findCachedViewById(R.id.flCoupons)).getWidth()));
                        set.playTogether(l_2.h((FrameLayout) fragment.findCachedViewById(R.id.flSecondCoupons)),
                                l_2.u((FrameLayout) fragment.findCachedViewById(R.id.flSecondCoupons),
                                ((FrameLayout) fragment.findCachedViewById(R.id.flSecondCoupons)).getWidth()));
                        set.playTogether(l_2.m((LinearLayout) fragment.findCachedViewById(R.id.flBottom)));
                        // set.start runs every group added by the three playTogether calls.
                        set.start();
                    }
                    return;
                }
        }
    }

    public HomeFragmentRunnable(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
