package com.app.seven.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.seven.main.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Store;

import dk.releaze.seveneleven.R;

import kotlin.Unit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The store map and a store's detail (the running app's screens) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreMapTest extends BackendTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The user stands 1 km south of the server's first store (Central Station). */
    @Before
    public void atTheStation() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.6637);
        here.setLongitude(12.5646);
        here.setAccuracy(10f);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The store with that server id as the app's database holds it (null while it has none). */
    static Store stored(long id) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> LiquidDatabase.Companion.getDatabase().storeDao().loadStoreById(id)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The drawer's map loads the server's stores; on the next visit its panel shows the first of
     * them (the map takes the stores the database holds when it opens). The panel's directions row
     * asks the maps app for the route, its card opens the store's detail, which shows the server's
     * hours and address, the driving distance and time from the Directions answer, and dials the
     * store.
     */
    @Test
    public void mapPanelAndStoreDetail() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu drawer = ((NavigationView) main.findViewById(R.id.navView)).getMenu();
        drawer.performIdentifierAction(R.id.mapFragment, 0);
        until(() -> shown(main) instanceof MapFragment && stored(101) != null);
        drawer.performIdentifierAction(R.id.home, 0);
        drawer.performIdentifierAction(R.id.mapFragment, 0);
        until(() -> shown(main) instanceof MapFragment && "Central Station".equals(text(shown(main).requireView(), R.id.storeTitle)));
        View map = shown(main).requireView();
        assertEquals("Open", text(map, R.id.openStatus));

        map.findViewById(R.id.directionLayout).performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertTrue(route.getDataString(), route.getDataString().endsWith("destination=55.6727,12.5646"));

        map.findViewById(R.id.infoLayout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(101L, open.getLongExtra("storeId", 0));
        assertTrue(!map.findViewById(R.id.infoLayout).isEnabled());

        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open).setup().get();
        detail.onConnected(null); // Play services' part: the location client is connected
        until(() -> text(detail.getWindow().getDecorView(), R.id.mondayValue).equals("Mon-Fri 06:00-23:00"));
        View screen = detail.getWindow().getDecorView();
        assertEquals("Central Station", text(screen, R.id.storeName));
        assertEquals("Station Square 1, 1570 Copenhagen", text(screen, R.id.storeAddress));
        assertEquals("Sat-Sun 07:00-23:00", text(screen, R.id.tuesdayValue));
        // 1.0 km as the crow flies, 1.3 km by road at town speed (the route comes off the main thread)
        until(() -> !text(screen, R.id.distance).isEmpty());
        assertEquals("1.3 km", text(screen, R.id.distance));
        assertEquals("2 min", text(screen, R.id.directionTime));

        screen.findViewById(R.id.callLayout).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B4533110101", dial.getDataString());
        screen.findViewById(R.id.directionLayout).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().endsWith("destination=55.6727,12.5646"));
    }

    /**
     * Location refused: a store's detail (of the stores the map has loaded) still shows the server's
     * hours, without a distance or driving time.
     */
    @Test
    public void storeDetailWithoutLocation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.mapFragment, 0);
        until(() -> stored(103) != null);
        Intent open = new Intent(app, StoreDetailActivity.class).putExtra("storeId", 103L).putExtra("storeName", "North Gate");
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open).setup().get();
        detail.onConnected(null);
        detail.onRequestPermissionsResult(2025, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        View screen = detail.getWindow().getDecorView();
        until(() -> text(screen, R.id.mondayValue).equals("Mon-Fri 07:00-21:00"));
        assertEquals(View.GONE, screen.findViewById(R.id.distance).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.directionTime).getVisibility());
    }

    /** The rows the store list shows: their store names. */
    static List<String> names(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.registrationStoreRecyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.storeName));
        }
        return names;
    }

    /**
     * The map's search lists the server's stores and finds one by name; picked (the user has allowed
     * location meanwhile), it is the store of a new map, whose panel shows the Directions distance and
     * driving time to it.
     */
    @Test
    public void searchStoresByNameAndShowOnTheMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.mapFragment, 0);
        until(() -> shown(main) instanceof MapFragment);
        shadowOf(main).clickMenuItem(R.id.searchStore);
        until(() -> shown(main) instanceof MapSearchStoreFragment && names(shown(main)).size() == 3);
        assertEquals(Arrays.asList("Central Station", "Harbour Road", "North Gate"), names(shown(main)));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("North", false);
        until(() -> names(shown(main)).equals(Collections.singletonList("North Gate")));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((RecyclerView) shown(main).requireView().findViewById(R.id.registrationStoreRecyclerView)).getChildAt(0).performClick();
        until(() -> shown(main) instanceof MapFragment && "North Gate".equals(text(shown(main).requireView(), R.id.storeTitle)));
        View map = shown(main).requireView();
        // 4.2 km as the crow flies, 5.5 km by road at town speed (the route comes off the main thread)
        until(() -> !text(map, R.id.distance).isEmpty());
        assertEquals("5.5 km", text(map, R.id.distance));
        assertEquals("9 min", text(map, R.id.distanceTime));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * The check-in (MainPresenter.checkInStore, with the server's stores) succeeds 150 m from Harbour
     * Road, the second of the server's stores and the nearest one there, and not 250 m from it. The
     * requests run one after the other (one background thread), so the answers arrive in order.
     */
    @Test
    public void checkInAtTheNearestStoreWithin200Metres() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> checkedIn = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        try {
            main.presenter.checkInStore(at(55.67835, 12.5983), () -> checkedIn.add("250 m") ? Unit.INSTANCE : Unit.INSTANCE);
            main.presenter.checkInStore(at(55.67745, 12.5983), () -> checkedIn.add("150 m") ? Unit.INSTANCE : Unit.INSTANCE);
            until(() -> !checkedIn.isEmpty());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals(Collections.singletonList("150 m"), checkedIn);
    }
}
