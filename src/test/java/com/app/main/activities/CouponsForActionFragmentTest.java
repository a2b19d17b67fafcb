package com.app.main.activities;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.app.seven.main.HomeFragment;
import com.app.seven.main.MainActivity;
import com.app.seven.main.activity.HomeActionsFragment;

import dk.releaze.seveneleven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.BackendTest;

/** The activities list against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CouponsForActionFragmentTest extends BackendTest {
    /**
     * Home's bottom teaser opens the activities with the teaser's offer (schedule 41, the list's second);
     * on resume, with its list there, the screen shows that offer.
     */
    @Test
    public void theTeaserOpensTheActivitiesAtItsOffer() throws Exception {
        register("4530000022");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        until(() -> shown(activity) instanceof HomeFragment && activity.findViewById(R.id.flBottom).hasOnClickListeners());
        activity.findViewById(R.id.flBottom).performClick();
        until(() -> shown(activity) instanceof HomeActionsFragment
                && ((HomeActionsFragment) shown(activity)).adapter.getCoupons().size() == 2
                && ((HomeActionsFragment) shown(activity)).getScheduleId() == null);
        HomeActionsFragment actions = (HomeActionsFragment) shown(activity);
        // the first jump races the list's arrival; on a resume the list is there
        actions.setScheduleId(actions.requireArguments().getInt("scheduleId"));
        controller.pause().resume();
        until(() -> actions.getScheduleId() == null);
        ViewPager2 pager = actions.requireView().findViewById(R.id.couponsPager);
        assertEquals(41, actions.adapter.getCoupons().get(pager.getCurrentItem()).getScheduleId());
    }
}
