package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import dk.releaze.seveneleven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The com.app offers list (hosted in the com.app main activity, which the running app does not start) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActionsFragmentTest extends BackendTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** A tap on an offer's card hides the list and opens the offer's page in the in-app browser (ActionsItemClickListener). */
    @Test
    public void anOfferOpensItsPageInTheBrowser() throws Exception {
        register("4534444444");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionsFragment offers = new ActionsFragment();
        // as a graph destination gets it: no schedule to open at
        Bundle arguments = new Bundle();
        arguments.putInt("scheduleId", -1);
        offers.setArguments(arguments);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, offers).commitNow();

        RecyclerView cards = (RecyclerView) ((ViewPager2) offers.requireView().findViewById(R.id.couponsPager)).getChildAt(0);
        until(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://offers.example/summer", browser.getStringExtra("url"));
        assertEquals(View.GONE, offers.requireView().findViewById(R.id.contentLayout).getVisibility());
    }
}
