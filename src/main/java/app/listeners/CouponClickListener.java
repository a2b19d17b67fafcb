package app.listeners;

import android.view.View;

import android.content.Intent;

import com.app.main.BrowserActivity;
import com.app.seven.main.HomeFragment;
import com.app.seven.main.activity.ActionsFragment;

import dk.releaze.seveneleven.R;

/**
 * The click on a coupon of a list, with the position captured when it was bound. Kind 1: the home
 * screen's second carousel opens the loyalty section at the coupon's schedule. Kind 2: an item of
 * the activities list opens its web link.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final Object fragment;
    public final Object adapter;
    public final int position;
    public final int kind;

    public CouponClickListener(Object fragment, Object adapter, int position, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                HomeFragment.SecondCouponAdapter couponAdapter = (HomeFragment.SecondCouponAdapter) adapter;
                Integer scheduleId = couponAdapter.getCoupons().get(position).getScheduleId();
                homeFragment.getPresenter().getViewState().openCouponLoyalty(scheduleId);
                return;
            }
            case 2: {
                // An activity's web link opens in the in-app browser; the list hides until the
                // screen resumes, and its result (request 2026) refreshes the list.
                ActionsFragment actionsFragment = (ActionsFragment) fragment;
                ActionsFragment.ActionsAdapter actionsAdapter = (ActionsFragment.ActionsAdapter) adapter;
                String url = actionsAdapter.getCoupons().get(position).getContentUrl();
                if (url != null) {
                    views.ViewUtils.setVisible(actionsFragment.requireView().findViewById(R.id.mainContainer), false);
                    Intent intent = new Intent(actionsFragment.getContext(), BrowserActivity.class);
                    intent.putExtra("url", url);
                    actionsFragment.startActivityForResult(intent, 2026);
                }
                return;
            }
        }
    }
}
