package com.app.seven.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.app.seven.main.MainActivity;
import com.app.seven.widgets.InfoProfileView;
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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.JvmClassMappingKt;
import standin.StandInBackend;

/** The profile screens, reached from the main screen's drawer, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private static final String MSN = "4512345678";
    private static StandInBackend backend;
    private final Context context = ApplicationProvider.getApplicationContext();
    private MainActivity main;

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

    /** Idles the main looper until the condition holds (the app's network and database work runs on its own threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("never: " + what);
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** A registered user (born 1 January 1990), as registration leaves it. */
    private static void register() {
        AuthRepository auth = (AuthRepository) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        InitializeAppResponse init = io(auth.initializeApp("device-profile", "en"));
        io(auth.sendPinToUser(init.getUserId(), MSN, 631152000000L));
        ArrayList<com.zalnetia.core.db.model.Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor(MSN), "en", UserKt.getIdMaster(consents), (Long) null));
    }

    private Fragment current() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen, then My page through the drawer's header. */
    private MyPageFragment openMyPage() throws InterruptedException {
        register();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the user known", () -> Boolean.TRUE.equals(main.isUserLoggedIn));
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).performClick();
        await("My page", () -> current() instanceof MyPageFragment);
        return (MyPageFragment) current();
    }

    private static String value(Fragment fragment, int id) {
        return ((InfoProfileView) fragment.requireView().findViewById(id)).getValue();
    }

    @Test
    public void myPageShowsTheServersProfile() throws Exception {
        MyPageFragment page = openMyPage();
        await("the profile", () -> !value(page, R.id.ipvProfileMobile).isEmpty());

        assertEquals("+" + MSN, value(page, R.id.ipvProfileMobile));
        assertEquals("01.01.1990", value(page, R.id.ipvProfileBirthday));
        await("the groups", () -> page.requireView().findViewById(R.id.llProfileGroupsContainer).findViewById(R.id.groupName) != null);
        assertEquals("Student discount", ((TextView) page.requireView().findViewById(R.id.groupName)).getText().toString());
    }
}
