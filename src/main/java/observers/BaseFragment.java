package observers;

import android.os.Bundle;

import com.app.main.CouponsFragment;

/**
 * The section coupon screens of the information, activities and FAQ hosts: a coupon list
 * (com.app.main.CouponsFragment) that keeps the arguments it read and whether a user is signed in.
 */
public abstract class BaseFragment extends CouponsFragment {
    /** The screen's arguments as it read them: scheduleId and couponId, -1 for one that is absent. */
    public Bundle args;

    /** Whether a user is signed in, as showUser last told. */
    public boolean userVisible;
}
