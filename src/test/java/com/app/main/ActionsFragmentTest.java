package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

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

/** The com.app offers list (hosted in the com.app main activity, which the running app does not start) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActionsFragmentTest {
    private static StandInBackend backend;
    private final Application app = ApplicationProvider.getApplicationContext();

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
        app.deleteDatabase("LiquidDatabase");
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** A tap on an offer's card hides the list and opens the offer's page in the in-app browser (ActionsItemClickListener). */
    @Test
    public void anOfferOpensItsPageInTheBrowser() throws Exception {
        AuthRepository auth = (AuthRepository) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        InitializeAppResponse init = io(auth.initializeApp("device-4534444444", "en"));
        io(auth.sendPinToUser(init.getUserId(), "4534444444", 631152000000L));
        ArrayList<com.zalnetia.core.db.model.Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor("4534444444"), "en", UserKt.getIdMaster(consents), (Long) null));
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
