package com.app.seven.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.auth.registration.RegistrationActivity;
import com.app.seven.main.coupons.CouponsFragment;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zalnetia.core.repository.AuthRepository;

import dk.releaze.seveneleven.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The main screen against the stand-in server: its drawer, home, the coupon lists and sharing. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Once open, the main screen gives the server the device's push token. */
    @Test
    public void theDevicePushTokenReachesTheServer() throws Exception {
        String userId = register("4599999999");
        start();
        until(() -> com.google.firebase.messaging.FirebaseMessaging.getInstance().currentToken().equals(backend.deviceToken(userId)));
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The drawer takes the section names the server gives and opens each of the main screen's sections. */
    @Test
    public void drawerShowsTheServersSectionsAndOpensThem() throws Exception {
        register("4511111111");
        MainActivity activity = start();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navView)).getMenu();

        // the server calls section 4 (the activities) "Offers"
        until(() -> "Offers".contentEquals(menu.findItem(R.id.activitiesFragment).getTitle()));
        assertEquals("Loyalty", menu.findItem(R.id.loyaltyFragment).getTitle().toString());
        assertTrue(shown(activity) instanceof HomeFragment);

        menu.performIdentifierAction(R.id.couponsFragment, 0);
        until(() -> shown(activity) instanceof com.app.seven.main.coupons.CouponsFragment);
        menu.performIdentifierAction(R.id.loyaltyFragment, 0);
        until(() -> shown(activity) instanceof com.app.seven.main.loyalty.OffersFragment);
        menu.performIdentifierAction(R.id.home, 0);
        until(() -> shown(activity) instanceof HomeFragment);
    }

    /** Home shows the server's coupons in its carousels: the coupons section and the loyalty card. */
    @Test
    public void homeShowsTheServersCoupons() throws Exception {
        register("4522222222");
        MainActivity activity = start();

        until(() -> ((ViewPager2) activity.findViewById(R.id.vpCouponsPager)).getAdapter().getItemCount() == 3);
        HomeFragment home = (HomeFragment) shown(activity);
        assertEquals(11, (int) home.adapter.getCoupons().get(0).getScheduleId());
        until(() -> home.adapterSecond.getItemCount() == 1);
        assertEquals("Coffee card", home.adapterSecond.getCoupons().get(0).getTopText());
        // the bottom teaser: the activities section's coupon
        until(() -> "20% off all cold drinks.".contentEquals(((TextView) activity.findViewById(R.id.tvReferAFriend)).getText()));

        // a carousel coupon opens the coupon at its schedule
        ViewPager2 carousel = activity.findViewById(R.id.vpCouponsPager);
        carousel.setCurrentItem(1, false);
        RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
        until(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        until(() -> shown(activity) instanceof com.app.seven.main.loyalty.HomeCouponFragment
                && ((ViewPager2) activity.findViewById(R.id.couponsPager)).getCurrentItem() == 1);
    }

    /** A coupon list shows the server's coupons as cards with their barcode; a tap flips a card with a back. */
    @Test
    public void couponListFlipsACardAndShowsItsBarcode() throws Exception {
        register("4533333333");
        MainActivity activity = start();
        CouponsFragment coupons = openCoupons(activity);

        RecyclerView list = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.couponsPager)).getChildAt(0);
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        com.app.main.CouponsFragment.CouponViewHolder card =
                (com.app.main.CouponsFragment.CouponViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Free coffee", card.getTitleText().getText().toString());
        assertEquals(View.VISIBLE, card.getBottomImage().getVisibility());
        assertTrue(card.getFlipView().isFrontSide());

        card.itemView.performClick();
        assertFalse(card.getFlipView().isFrontSide());
        assertEquals(Boolean.FALSE, coupons.adapter.flipStates.get(1001L));
    }

    /** The share panel refuses a number shorter than 7 digits; a number goes to the server, whose link is sent by SMS. */
    @Test
    public void sharingRefusesAShortNumberAndSendsANumberToTheServer() throws Exception {
        register("4544444444");
        MainActivity activity = start();
        CouponsFragment coupons = openCoupons(activity);
        until(() -> coupons.getUserSignedIn() && coupons.presenterCountry.selectedCode != null);

        shadowOf(activity).clickMenuItem(R.id.share);
        SlidingUpPanelLayout panel = activity.findViewById(R.id.slidingLayout);
        // the panel slides as it is drawn (nothing draws here): its scroll is run frame by frame
        until(() -> {
            panel.computeScroll();
            return panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        });
        EditText phone = activity.findViewById(R.id.phoneNumber);
        View send = activity.findViewById(R.id.shareCoupon);
        phone.setText("");
        assertFalse(send.isEnabled());
        phone.setText("123");
        assertFalse(send.isEnabled());

        phone.setText("87654321");
        assertTrue(send.isEnabled());
        send.performClick();
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent sms = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        String code = coupons.presenterCountry.selectedCode.getPhoneCode();
        assertEquals("smsto:" + code + "87654321", sms.getData().toString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("/web/coupon/1001?to=" + code + "87654321"));
    }

    /** A guest (who skipped registration) is sent to registration by the drawer's header and by a coupon's share. */
    @Test
    public void guestIsAskedToRegister() throws Exception {
        AuthRepository auth = auth();
        io(auth.initializeApp("device-guest", "en"));
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) activity.findViewById(R.id.navView)).getHeaderView(0).performClick();
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity again = start();
        ((NavigationView) again.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.couponsFragment, 0);
        until(() -> shown(again) instanceof CouponsFragment);
        shadowOf(again).clickMenuItem(R.id.share);
        assertEquals(RegistrationActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** A guest's Home shows the server's public content. */
    @Test
    public void guestHomeShowsThePublicContent() throws Exception {
        io(auth().initializeApp("device-guest-home", "en"));
        MainActivity activity = start();
        until(() -> ((ViewPager2) activity.findViewById(R.id.vpCouponsPager)).getAdapter().getItemCount() == 1);
        assertEquals(11, (int) ((HomeFragment) shown(activity)).adapter.getCoupons().get(0).getScheduleId());
    }

    /** The progress overlay stays while any caller's progress is on. */
    @Test
    public void progressShowsWhileAnyCallerHasIt() {
        MainActivity activity = start();
        View progress = activity.findViewById(R.id.progressBar);
        activity.showProgress(true, "home");
        activity.showProgress(true, "coupons");
        activity.showProgress(false, "home");
        assertEquals(View.VISIBLE, progress.getVisibility());
        activity.showProgress(false, "coupons");
        assertEquals(View.GONE, progress.getVisibility());
    }

    private static CouponsFragment openCoupons(MainActivity activity) throws InterruptedException {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navView)).getMenu();
        menu.performIdentifierAction(R.id.couponsFragment, 0);
        until(() -> shown(activity) instanceof CouponsFragment
                && ((ViewPager2) activity.findViewById(R.id.couponsPager)).getAdapter().getItemCount() == 3);
        return (CouponsFragment) shown(activity);
    }
}
