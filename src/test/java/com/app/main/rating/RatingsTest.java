package com.app.main.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.main.MainActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.navigation.NavigationView;
import com.app.main.rating.reviews.ReviewsNearFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.BackendTest;

/**
 * Store ratings, reviews and rating a visit (the com.app screens, hosted in its main activity, which
 * the running app's launcher does not start) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsTest extends BackendTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Play services' part that the host takes on: the maps client's image factory (the images stand for what they were made of). */
    private static void mapsInitialized() {
        BitmapDescriptorFactory.zza((zze) Proxy.newProxyInstance(zze.class.getClassLoader(), new Class<?>[]{zze.class},
                (proxy, method, arguments) -> method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(arguments) : null));
    }

    private static <F extends Fragment> F show(MainActivity main, F fragment) {
        main.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commitNow();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows that text in that view (null while there is none). */
    private static View row(Fragment fragment, int list, int id, String value) {
        RecyclerView recycler = fragment.requireView().findViewById(list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (value.equals(text(recycler.getChildAt(i), id))) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    /** The store's ratings screen, opened as the reviews list opens it: its last two months' count and average. */
    private static String[] storeRatings(Intent open) throws InterruptedException {
        StoreRatingsActivity ratings = Robolectric.buildActivity(StoreRatingsActivity.class, open).setup().get();
        View screen = ratings.getWindow().getDecorView();
        until(() -> screen.findViewById(R.id.mainContainer).getVisibility() == View.VISIBLE);
        // the chart: one point for each of the last eight weeks but the current one
        assertEquals(7, ((LineChart) screen.findViewById(R.id.chart)).getData().getDataSets().get(0).getValues().size());
        return new String[]{text(screen, R.id.tot2Rating), text(screen, R.id.av2Rating)};
    }

    /** The older main screen, started by its intent, for a member registered with that number who is at Harbour Road (with the location permission). */
    private MainActivity mainAtHarbourRoad(String msn) {
        register(msn);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.6761);
        here.setLongitude(12.5983);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mapsInitialized();
        return main;
    }

    /** Harbour Road's row of the ratings near the member, tapped: what it starts. */
    private static Intent openHarbourRoad(MainActivity main, Fragment near) throws InterruptedException {
        until(() -> row(near, R.id.storeRecyclerView, R.id.storeName, "Harbour Road") != null);
        row(near, R.id.storeRecyclerView, R.id.storeName, "Harbour Road").performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The older main screen, started by its intent: its drawer opens the ratings near the member; a store's row opens its ratings. */
    @Test
    public void theDrawerReachesTheRatings() throws Exception {
        MainActivity main = mainAtHarbourRoad("4533333334");
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.reviewsNearFragment, 0);
        until(() -> shown(main) instanceof ReviewsNearFragment);
        Intent open = openHarbourRoad(main, shown(main));
        assertEquals(StoreRatingsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(102L, open.getLongExtra("storeId", 0));
    }

    /**
     * Near you lists the server's store statistics once the location is known; a store's row opens
     * its ratings (Harbour Road: one rating of 5 in two months). The visit the member made there two
     * days ago waits to be rated: rated 3, it reaches the server, which confirms it (no bonus yet) and
     * then counts two ratings averaging 4.
     */
    @Test
    public void ratingAVisitChangesTheStoresStatistics() throws Exception {
        MainActivity main = mainAtHarbourRoad("4533333333");

        Intent open = openHarbourRoad(main, show(main, new ReviewsNearFragment()));
        assertEquals(102L, open.getLongExtra("storeId", 0));
        String[] before = storeRatings(open);
        assertEquals("1", before[0]);
        assertEquals("5.0", before[1]);

        RateCoffeeFragment rate = show(main, new RateCoffeeFragment());
        until(() -> row(rate, R.id.categoriesRecyclerView, R.id.rateButton, AppStrings.INSTANCE.getRatingButtonLabel()) != null);
        View category = row(rate, R.id.categoriesRecyclerView, R.id.rateButton, AppStrings.INSTANCE.getRatingButtonLabel());
        assertEquals(View.VISIBLE, category.findViewById(R.id.ratingLayout).getVisibility());
        ((RatingBar) category.findViewById(R.id.ratingBar)).setRating(3f);
        category.findViewById(R.id.rateButton).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirmed = ShadowDialog.getLatestDialog();
        // no bonus yet (one rating of the ten a reward takes): the status is updated
        String message = ((TextView) confirmed.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.endsWith(". " + AppStrings.INSTANCE.getRatingStatusUpdated()));

        String[] after = storeRatings(open);
        assertEquals("2", after[0]);
        assertEquals("4.0", after[1]);
    }
}
