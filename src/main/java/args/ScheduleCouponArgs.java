package args;

import android.os.Bundle;

/**
 * The navigation arguments of the information and activities screens: a schedule id and a coupon
 * id, -1 for one that is absent.
 */
public final class ScheduleCouponArgs {
    /** The arguments as a bundle, under the names the screens read. */
    public final Bundle bundle = new Bundle();

    public ScheduleCouponArgs(int scheduleId, long couponId) {
        bundle.putInt("scheduleId", scheduleId);
        bundle.putLong("couponId", couponId);
    }
}
