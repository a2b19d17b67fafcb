package com.app.main.activities;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.seven.main.HomeFragment;
import com.app.seven.main.MainActivity;
import com.app.seven.main.activity.HomeActionsFragment;

import dk.releaze.seveneleven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The activities list against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CouponsForActionFragmentTest extends BackendTest {
    private static Fragment shown(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home's bottom teaser opens the activities at the teaser's offer (schedule 41, the list's second). */
    @Test
    public void theTeaserOpensTheActivitiesAtItsOffer() throws Exception {
        register("4530000022");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> shown(activity) instanceof HomeFragment && activity.findViewById(R.id.flBottom).hasOnClickListeners());
        activity.findViewById(R.id.flBottom).performClick();
        until(() -> shown(activity) instanceof HomeActionsFragment
                && ((HomeActionsFragment) shown(activity)).adapter.getCoupons().size() == 2
                && ((HomeActionsFragment) shown(activity)).getScheduleId() == null);
        HomeActionsFragment actions = (HomeActionsFragment) shown(activity);
        ViewPager2 pager = actions.requireView().findViewById(R.id.couponsPager);
        assertEquals(41, actions.adapter.getCoupons().get(pager.getCurrentItem()).getScheduleId());
    }
}
