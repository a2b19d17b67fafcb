/*
 * Checks that taps on the older MainActivity's Home screen and drawer header open the matching
 * screens for a registered member. Each test registers and starts the activity through start; some
 * first rate the pending visit through rated. Before each tap, the test waits through until for
 * the shown fragment and the views it needs. It then waits for the destination fragment and checks
 * its arguments or state. shown(main) and home(main) are read again on every poll, because
 * navigation changes the fragment on screen.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.rating.AllReviewsFragment;
import com.app.main.rating.CoffeeReviewFragment;
import com.app.main.rating.RateCoffeeFragment;
import com.app.profile.ProfileFragment;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.RatingRepository;

import dk.releaze.seveneleven.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/**
 * The older main screen (com.app.main.MainActivity, started by its intent) for a registered member: its
 * drawer's header and the taps of its Home, each opening the screen its name says.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTapsTest extends BackendTest {

    /**
     * The screen started with the member's content stored (Room 2.2's tracker can miss a store that lands
     * while Home's first queries register, which the screen's own load then races).
     */
    private static MainActivity start() throws InterruptedException {
        // io runs loadSingleContent before the activity is built, so the content is stored before
        // Home's first queries start.
        io(koin(ContentRepository.class).loadSingleContent());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> shown(main) instanceof HomeFragment);
        return main;
    }

    /** The member's visit of two days ago rated through the app's RatingRepository: no rating waits. */
    private static void rated(String userId) {
        // Takes the first rating category and submits a rating of 4 for its pending rating id.
        // get(0) throws if no category comes back.
        RatingRepository ratings = koin(RatingRepository.class);
        RatingCategoryStateModel coffee = io(ratings.loadRatingsCategories(userId)).get(0);
        io(ratings.submitRating(userId, coffee.getPendingRating().getRatingId(), 4));
    }

    private static View home(MainActivity main) {
        // Returns the view of whatever fragment is shown now, not necessarily Home. Callers fetch
        // it again inside each poll.
        return shown(main).requireView();
    }

    @Test
    public void theHeaderOpensTheMembersPageAndClosesTheDrawer() throws Exception {
        register("4544444441");
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START);
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).performClick();
        until(() -> shown(main) instanceof ProfileFragment);
        // The profile fills its phone field later, so the test waits for the registered number, 45
        // included, to appear.
        until(() -> "4544444441".equals(((TextView) home(main).findViewById(R.id.valuePhoneNumber)).getText().toString()));
        // Opening the profile from the header must also have closed the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateNowOpensRateAVisit() throws Exception {
        register("4544444442");
        MainActivity main = start();
        // This member has not rated, so the Rate now text is awaited before it is tapped.
        until(() -> home(main).findViewById(R.id.bottomRateText).getVisibility() == View.VISIBLE);
        home(main).findViewById(R.id.bottomRateText).performClick();
        until(() -> shown(main) instanceof RateCoffeeFragment);
    }

    /** With no rating waiting and no action coupon stored, the bottom bar's default offers the coffee reviews. */
    @Test
    public void viewMoreOpensTheCoffeeReviews() throws Exception {
        rated(register("4544444443"));
        MainActivity main = start();
        until(() -> home(main).findViewById(R.id.bottomTitle).getVisibility() == View.VISIBLE);
        // Deleting every stored coupon on the io scheduler leaves no action coupon. The bottom bar
        // then shows its button to the reviews.
        Completable.fromAction(() -> LiquidDatabase.Companion.getInstance().couponDao().deleteAll()).subscribeOn(Schedulers.io()).blockingAwait();
        until(() -> home(main).findViewById(R.id.bottomButton).getVisibility() == View.VISIBLE);
        home(main).findViewById(R.id.bottomButton).performClick();
        until(() -> shown(main) instanceof AllReviewsFragment);
        // its pages go with it when back leaves it
        until(() -> home(main).findViewById(R.id.content) != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        until(() -> shown(main) instanceof HomeFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CoffeeReviewFragment));
    }

    @Test
    public void theLoyaltyImageOpensTheLoyaltySection() throws Exception {
        register("4544444444");
        MainActivity main = start();
        // The listener is set after the view appears, and a tap before that would do nothing.
        until(() -> home(main).findViewById(R.id.loyaltyImage).hasOnClickListeners());
        home(main).findViewById(R.id.loyaltyImage).performClick();
        until(() -> shown(main) instanceof CardsFragment);
        // CardsFragment must be opened with a couponId argument.
        assertTrue(shown(main).requireArguments().containsKey("couponId"));
    }

    @Test
    public void aCouponOfThePagerOpensTheCouponsSectionAtIt() throws Exception {
        register("4544444445");
        MainActivity main = start();
        HomeFragment home = (HomeFragment) shown(main);
        ViewPager2 pager = home.requireView().findViewById(R.id.couponsPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The current page's view holder must be laid out before its coupon id is read from the
        // adapter and its item is clicked.
        until(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        long tapped = home.adapter.getCoupons().get(pager.getCurrentItem()).getId();
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        until(() -> shown(main) instanceof OffersFragment);
        // OffersFragment receives the tapped coupon's id under couponId.
        assertEquals(tapped, shown(main).requireArguments().getLong("couponId"));
    }

    /** The action coupon's bar opens the actions screen; the progress line home shows is gone once it has loaded. */
    @Test
    public void theActionBarOpensTheActionsScreen() throws Exception {
        // Coupons are left stored here, so after rating, the bottom bar offers the action coupon's
        // bar rather than the reviews button.
        rated(register("4544444446"));
        MainActivity main = start();
        until(() -> home(main).findViewById(R.id.bottomTitle).getVisibility() == View.VISIBLE);
        home(main).findViewById(R.id.bottomBarAction).performClick();
        until(() -> shown(main) instanceof ActionsFragment);
        ViewPager2 actions = home(main).findViewById(R.id.couponsPager);
        until(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() > 0);
        // getCachedView reads the activity's progress bar, which must stop being visible once the
        // actions have loaded.
        until(() -> main.getCachedView(R.id.progressBar).getVisibility() != View.VISIBLE);
    }
}
