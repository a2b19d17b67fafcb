package com.app.seven.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.repository.AuthRepository;

import dk.releaze.seveneleven.R;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** The main screen against the stand-in server: its drawer, home, the coupon lists and sharing. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static StandInBackend backend;
    private final Context context = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void tearDown() {
        LiquidDatabase.Companion.getDatabase().close();
        LiquidDatabase.Companion.setInstance(null);
        context.deleteDatabase("LiquidDatabase");
    }

    /** A member registered with the server (token, user and consents stored), as registration leaves one. */
    static void register(String msn) {
        AuthRepository auth = (AuthRepository) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        InitializeAppResponse init = io(auth.initializeApp("device-" + msn, "en"));
        io(auth.sendPinToUser(init.getUserId(), msn, 631152000000L));
        ArrayList<com.zalnetia.core.db.model.Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor(msn), "en", UserKt.getIdMaster(consents), (Long) null));
    }

    /** Runs the main thread until the condition holds (the server and the database answer on their threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }
}
