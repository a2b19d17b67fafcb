package com.app.seven.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;

import com.app.seven.main.MainActivity;
import com.app.seven.widgets.InfoProfileView;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.repository.AuthRepository;

import dk.releaze.seveneleven.R;

import in.aabhasjindal.otptextview.OtpTextView;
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
    private static void register(String msn) {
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

    private Fragment current() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen, then My page through the drawer's header. */
    private MyPageFragment openMyPage(String msn) throws InterruptedException {
        register(msn);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the user known", () -> Boolean.TRUE.equals(main.isUserLoggedIn));
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).performClick();
        await("My page", () -> current() instanceof MyPageFragment);
        return (MyPageFragment) current();
    }

    private static String value(Fragment fragment, int id) {
        return ((InfoProfileView) fragment.requireView().findViewById(id)).getValue();
    }

    private static LiquidDatabase db() {
        return LiquidDatabase.Companion.getDatabase();
    }

    private static Group group(String id) {
        for (Group group : db().groupDao().getAll().blockingFirst()) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    private static SwitchCompat groupSwitch(MyPageFragment page, String name) {
        ViewGroup groups = page.requireView().findViewById(R.id.llProfileGroupsContainer);
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView label = groups.getChildAt(i).findViewById(R.id.groupName);
            if (label != null && name.contentEquals(label.getText())) {
                return groups.getChildAt(i).findViewById(R.id.groupSwitch);
            }
        }
        return null;
    }

    /** My page shows the server's profile: number, birthday, the groups with their membership. */
    @Test
    public void myPageShowsTheServersProfile() throws Exception {
        MyPageFragment page = openMyPage("4512121212");
        await("the profile", () -> !value(page, R.id.ipvProfileMobile).isEmpty());

        assertEquals("+4512121212", value(page, R.id.ipvProfileMobile));
        assertEquals("01.01.1990", value(page, R.id.ipvProfileBirthday));
        await("the groups", () -> groupSwitch(page, "Staff") != null);
        assertFalse(groupSwitch(page, "Student discount").isChecked());
    }

    /** A group switched on joins the group on the server; one that takes a code opens the code screen, and the code joins it. */
    @Test
    public void groupsAreJoinedOnTheServer() throws Exception {
        MyPageFragment page = openMyPage("4513131313");
        await("the groups", () -> groupSwitch(page, "Staff") != null);

        groupSwitch(page, "Student discount").setChecked(true);
        await("students joined", () -> group("students").isUserMember());

        groupSwitch(page, "Staff").setChecked(true);
        await("the code screen", () -> current() instanceof OwnGroupActivationFragment);
        Fragment activation = current();
        await("its view", () -> activation.getView() != null);
        assertEquals("Staff", ((TextView) activation.requireView().findViewById(R.id.groupActivationLabel)).getText().toString());
        ((OtpTextView) activation.requireView().findViewById(R.id.otpView)).setOTP("77110042");
        activation.requireView().findViewById(R.id.activateButton).performClick();
        await("staff joined", () -> group("staff").isUserMember());
        await("back on My page", () -> current() instanceof MyPageFragment);
    }

    /** Log out: the token is gone and registration opens. */
    @Test
    public void logoutClearsTheTokenAndOpensRegistration() throws Exception {
        MyPageFragment page = openMyPage("4514141414");
        TokenStore tokens = (TokenStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TokenStore.class), null, null);
        assertTrue(tokens.isLoggedIn());

        page.requireView().findViewById(R.id.cpvProfileLogOut).findViewById(R.id.containerClickableProfile).performClick();
        await("registration", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals("com.app.auth.registration.RegistrationActivity");
        });
        assertFalse(tokens.isLoggedIn());
    }

}
