/*
 * Tests the app's section screens end to end against a test backend: each test registers a user by
 * phone number, starts an activity under Robolectric, and reaches a section through the drawer,
 * the home teaser or an explicit intent. Server data arrives asynchronously, so every check on
 * adapters, URLs or started intents first waits in until() for the condition to hold. Results are
 * read from adapter contents, view text and the intents the activity tried to start.
 */
package com.app.seven.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.BrowserActivity;
import com.app.main.CouponsFragment;
import com.app.main.activities.CouponsForActionFragment;
import com.app.main.activities.ActivitiesActivity;
import com.app.main.contact.ContactUsActivity;
import com.app.main.deals.DealsActivity;
import com.app.main.faq.FaqActivity;
import com.app.main.information.InformationActivity;
import com.app.seven.main.activity.ActionsFragment;
import com.app.seven.main.activity.HomeActionsFragment;
import com.app.seven.main.contact.ContactUsFragment;
import com.app.seven.main.rewards.RewardsFragment;
import com.google.android.material.navigation.NavigationView;

import dk.releaze.seveneleven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The sections against the stand-in server: rewards, contact us with the browser, deals, FAQ and information. */
@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest extends BackendTest {
    /**
     * Used only to build the explicit intents for screens that the app itself never starts.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Opens a drawer item of the main screen and gives the fragment it shows. */
    private static <T extends Fragment> T open(MainActivity activity, int item, Class<T> type) throws InterruptedException {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navView)).getMenu();
        menu.performIdentifierAction(item, 0);
        // Waiting for both the expected type and the resumed state matters: right after navigation
        // the old fragment may still be shown, or the new one may have no view for callers to
        // query yet.
        until(() -> type.isInstance(shown(activity, R.id.nav_host_fragment)) && shown(activity, R.id.nav_host_fragment).isResumed());
        return type.cast(shown(activity, R.id.nav_host_fragment));
    }

    /** The drawer's rewards show the server's reward; sharing it to a number sends the server's link by SMS. */
    @Test
    public void rewardsShowTheServersRewardAndShareIt() throws Exception {
        // Registration gives a signed-in member, so the rewards come from that user's server data.
        register("4530000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardsFragment rewards = open(activity, R.id.rewardsFragment, RewardsFragment.class);
        // The reward list loads after the fragment resumes, so the test waits for the single
        // server reward before reading it.
        until(() -> rewards.adapter.getCoupons().size() == 1);
        assertEquals("Birthday croissant", rewards.adapter.getCoupons().get(0).getTopText());

        ((EditText) rewards.requireView().findViewById(R.id.phoneNumber)).setText("12345678");
        // An 8-digit number is entered first so the share has a recipient to send to.
        rewards.requireView().findViewById(R.id.shareCoupon).performClick();
        // The SMS intent is started only after the server answers with the link, so the test waits
        // with peek, which leaves the intent in place for the following get.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getDataString().endsWith("12345678"));
        // The body is the reward's top text, then a colon, then a link on the backend's base URL.
        assertTrue(sms.getStringExtra("sms_body").startsWith("Birthday croissant: " + backend.baseUrl()));
    }

    /**
     * The activities: home's bottom teaser opens them at its coupon, the drawer item too; they list
     * the server's activity and loyalty coupons, and an activity's item opens its web link in the browser.
     */
    @Test
    public void activitiesOpenTheirWebLink() throws Exception {
        register("4530000004");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The teaser gets its click listener only once home has its data; clicking earlier would
        // do nothing.
        until(() -> shown(activity, R.id.nav_host_fragment) instanceof HomeFragment
                && activity.findViewById(R.id.flBottom).hasOnClickListeners());
        activity.findViewById(R.id.flBottom).performClick();
        until(() -> shown(activity, R.id.nav_host_fragment) instanceof HomeActionsFragment);
        // After the teaser, the drawer item must also reach the full activities list.
        ActionsFragment actions = open(activity, R.id.activitiesFragment, ActionsFragment.class);
        until(() -> actions.adapter.getCoupons().size() == 2);
        // The two coupons can arrive in either order, so the position of content id 4001 is chosen
        // here: 0 if it comes first, otherwise 1.
        int position = actions.adapter.getCoupons().get(0).getContentId() == 4001 ? 0 : 1;
        // the item as the list binds it
        ViewPager2 pager = actions.requireView().findViewById(R.id.couponsPager);
        // A holder is created on the pager's inner RecyclerView and bound directly, so the click
        // fires the adapter's bound listener without waiting for layout.
        CouponsForActionFragment.CouponViewHolder item = actions.adapter.onCreateViewHolder((ViewGroup) pager.getChildAt(0), 0);
        actions.adapter.onBindViewHolder(item, position);
        item.itemView.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser gets the activity's web link through the "url" extra.
        assertEquals("https://offers.example/summer", browser.getStringExtra("url"));
    }

    /** Contact us completes the contact link with the member's data and opens it in the in-app browser. */
    @Test
    public void contactLinkCarriesTheUsersDataToTheBrowser() throws Exception {
        String userId = register("4530000002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactUsFragment contact = open(activity, R.id.contactUsFragment, ContactUsFragment.class);
        // The URL stays empty until the member's data has been filled in.
        until(() -> !contact.url.isEmpty());
        // The phone number is the registered one, and the "+" signs are URL-encoded spaces in the
        // device string.
        assertTrue(contact.url, contact.url.startsWith("https://contact.example/?phone=4530000002&device=Seven+v3.0.2+"));
        // The member number is the id that register returned, followed directly by the birthday
        // parameter.
        assertTrue(contact.url, contact.url.contains("&member_number=" + userId + "&birthday="));

        contact.requireView().findViewById(R.id.submit).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Starting BrowserActivity with the captured intent checks that its WebView loads exactly
        // the URL the fragment built.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        assertEquals(contact.url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The screens nothing starts, opened by their intents: deals, FAQ, information and activities list their sections' coupons from the server, contact us builds its link. */
    @Test
    public void screensOpenedByTheirIntentsShowTheServersData() throws Exception {
        register("4530000003");
        // Deals takes a long couponId and lists all three coupons of its section.
        Intent deals = new Intent(context, DealsActivity.class).putExtra("couponId", 1002L);
        DealsActivity dealsActivity = Robolectric.buildActivity(DealsActivity.class, deals).setup().get();
        until(() -> ((CouponsFragment) shown(dealsActivity, R.id.fragment)).adapter.getCoupons().size() == 3);

        // FAQ and information take an int scheduleId; schedule 31 yields the single "Birthday
        // croissant" coupon.
        Intent faq = new Intent(context, FaqActivity.class).putExtra("scheduleId", 31);
        FaqActivity faqActivity = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        until(() -> ((CouponsFragment) shown(faqActivity, R.id.fragment)).adapter.getCoupons().size() == 1);
        assertEquals("Birthday croissant", ((CouponsFragment) shown(faqActivity, R.id.fragment)).adapter.getCoupons().get(0).getTopText());

        Intent information = new Intent(context, InformationActivity.class).putExtra("scheduleId", 31);
        InformationActivity informationActivity = Robolectric.buildActivity(InformationActivity.class, information).setup().get();
        until(() -> ((CouponsFragment) shown(informationActivity, R.id.fragment)).adapter.getCoupons().size() == 1);

        // Schedule 21 is the activities section, whose one coupon is the "Coffee card".
        Intent activities = new Intent(context, ActivitiesActivity.class).putExtra("scheduleId", 21);
        ActivitiesActivity activitiesActivity = Robolectric.buildActivity(ActivitiesActivity.class, activities).setup().get();
        until(() -> ((CouponsFragment) shown(activitiesActivity, R.id.fragment)).adapter.getCoupons().size() == 1);
        assertEquals("Coffee card", ((CouponsFragment) shown(activitiesActivity, R.id.fragment)).adapter.getCoupons().get(0).getTopText());
        // turned, the screen restores its pages and opens no second one over them
        ActivitiesActivity turned = Robolectric.buildActivity(ActivitiesActivity.class, activities).setup().recreate().get();
        // With recreate(), the activity is destroyed and rebuilt from its saved state. After one
        // pop, no previous entry may remain; a duplicated coupon page would leave one behind.
        NavController nav = NavHostFragment.findNavController(shown(turned, R.id.fragment));
        nav.popBackStack();
        assertNull(nav.getPreviousBackStackEntry());

        // Contact us is started without extras, yet its link still carries the registered phone
        // number.
        ContactUsActivity contactActivity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        until(() -> ((ContactUsFragment) shown(contactActivity, R.id.fragment)).url.contains("phone=4530000003"));
    }
}
