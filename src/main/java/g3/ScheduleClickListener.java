/*
 * Click listener bound to one coupon row. On click it reads the coupon at the stored position and
 * asks the presenter's view state to open that coupon's detail by schedule id.
 */
package g3;

import android.view.View;

import com.app.seven.main.HomeFragment;

import app.views.CouponsView2;

import moxy.MvpPresenter;

public final class ScheduleClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeFragment.CouponAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        HomeFragment.CouponAdapter adapter = this.adapter;
        int position = this.position;
        MvpPresenter presenter = fragment.getPresenter();
        // The position is resolved at click time, so the adapter's list must still hold an entry
        // there.
        int scheduleId = adapter.getCoupons().get(position).getScheduleId();
        ((CouponsView2) presenter.getViewState()).openCouponDetail(scheduleId);
    }

    public ScheduleClickListener(HomeFragment fragment, HomeFragment.CouponAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }
}
