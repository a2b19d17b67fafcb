package app.listeners;

import android.view.View;

import com.app.seven.main.HomeFragment;

/**
 * The click on a coupon of a list, with the position captured when it was bound. Kind 1: the home
 * screen's second carousel opens the loyalty section at the coupon's schedule.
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
        }
    }
}
