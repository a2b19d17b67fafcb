package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import app.di.AppModules;

import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.repository.AuthRepository;

import dk.releaze.seveneleven.R;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInBackend;

/**
 * What the tests against the stand-in backend share: the backend, started before the class and stopped
 * after it; the app's database closed and deleted after each test; a member registered through the app's
 * AuthRepository; and waiting on the main looper (for a condition or a LiveData's value) while the app's
 * network and database work runs on its own threads. Tests without the backend use value and appKoin
 * by static import.
 */
public abstract class BackendTest {
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs after the test's own @After: the database is closed and gone, so the next test starts without one. */
    @After
    public void deleteAppDatabase() {
        LiquidDatabase database = LiquidDatabase.Companion.getInstance();
        if (database != null) {
            database.close();
            LiquidDatabase.Companion.setInstance(null);
        }
        ApplicationProvider.<Context>getApplicationContext().deleteDatabase("LiquidDatabase");
    }

    protected static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * A Koin of the test's own with the app's module (for a test whose application is a plain one, as the
     * app's would hold the module already), over the app's database; close it after the test.
     */
    public static KoinApplication appKoin(Context context) {
        LiquidDatabase.Companion.initialize(context);
        KoinApplication application = KoinApplication.init();
        KoinExtKt.androidContext(application, context);
        application.modules(AppModules.appModule.b());
        return application;
    }

    /** The app's instance of that type (Koin's). */
    protected static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** The app's AuthRepository (Koin's). */
    protected static AuthRepository auth() {
        return koin(AuthRepository.class);
    }

    /** Registers the phone number through the app's AuthRepository; the user id. */
    protected static String register(String msn) {
        return register(auth(), msn);
    }

    /**
     * Registers the phone number through auth: initialize, the PIN the server sent "by SMS", registration
     * with the Master consent; the user, token and consents are stored as registration leaves them. The
     * user id.
     */
    protected static String register(AuthRepository auth, String msn) {
        InitializeAppResponse init = io(auth.initializeApp("device-" + msn, "en"));
        assertEquals("SmsSent", io(auth.sendPinToUser(init.getUserId(), msn, 631152000000L)).getStatus());
        ArrayList<Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor(msn), "en", UserKt.getIdMaster(consents), (Long) null));
        return init.getUserId();
    }

    /** The fragment the activity's navigation host (nav_host_fragment) shows. */
    protected static Fragment shown(FragmentActivity activity) {
        return shown(activity, R.id.nav_host_fragment);
    }

    /** The fragment the navigation host of that id shows. */
    protected static Fragment shown(FragmentActivity activity, int host) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Advances the main looper 50 ms at a time until the condition holds (at most 400 steps). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** Advances the main looper 50 ms, then checks the condition, until it holds (at most 1000 steps). */
    protected static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no " + what);
    }

    /** Runs what the main looper has due now (its clock stays), then checks the condition, until it holds (at most 10 s). */
    protected static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("never: " + what);
    }

    /** The first value the LiveData delivers on the main thread (Room computes it on its query thread). */
    public static <T> T value(LiveData<T> live) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        return seen.get(0);
    }

    /** The first value of a LiveData that passes the check, while one observer stays on it. */
    protected static <T> T valueWhere(LiveData<T> live, Predicate<T> check) throws InterruptedException {
        List<T> seen = Collections.synchronizedList(new ArrayList<>());
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        try {
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                synchronized (seen) {
                    for (T value : seen) {
                        if (value != null && check.test(value)) {
                            return value;
                        }
                    }
                }
                Thread.sleep(10);
            }
        } finally {
            live.removeObserver(observer);
        }
        throw new AssertionError("no such value; saw " + seen);
    }

    /** The dialog on screen now, or null. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
