/*
 * Observer that forwards each new Coupon value to one of two static HomeFragment handlers, chosen
 * by the type fixed at construction.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.app.main.HomeFragment;
import com.zalnetia.core.db.model.Coupon;

public final class CouponObserver implements Observer {
    public final HomeFragment fragment;
    public final int type;

    public CouponObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                // Type 0 goes to onCouponLoaded and every other value to onCouponChanged; a value
                // that is not a Coupon fails at the cast.
                HomeFragment.onCouponLoaded(homeFragment, (Coupon) obj);
                return;
            default:
                HomeFragment.onCouponChanged(homeFragment, (Coupon) obj);
                return;
        }
    }
}
