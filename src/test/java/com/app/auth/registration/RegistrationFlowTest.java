package com.app.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnetia.core.db.LiquidDatabase;

import dk.releaze.seveneleven.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {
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

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no " + what);
    }

    private static Fragment screen(RegistrationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void newUserRegisters() throws Exception {
        ActivityController<RegistrationActivity> controller = Robolectric.buildActivity(RegistrationActivity.class).setup();
        RegistrationActivity activity = controller.get();
        until("phone screen", () -> screen(activity) != null && screen(activity).getView() != null
                && screen(activity).getView().findViewById(R.id.ageSwitch).isClickable());
        Fragment phone = screen(activity);
        System.out.println("screen " + phone);
        ((EditText) phone.getView().findViewById(R.id.phoneNumber)).setText("12345678");
        ((SwitchMaterial) phone.getView().findViewById(R.id.ageSwitch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(phone.getView().findViewById(R.id.registerUserButton).isEnabled());
        phone.getView().findViewById(R.id.registerUserButton).performClick();
        until("terms screen", () -> screen(activity) instanceof com.app.seven.auth.TermsFragment && screen(activity).getView() != null);
        Fragment terms = screen(activity);
        terms.getView().findViewById(R.id.accept).performClick();
        until("pin screen", () -> screen(activity) instanceof com.app.seven.auth.pin.EnterPinFragment && screen(activity).getView() != null);
        Fragment pin = screen(activity);
        System.out.println("PIN " + backend.lastPin());
        ((EditText) pin.getView().findViewById(R.id.password)).setText(backend.pinFor("4512345678"));
        pin.getView().findViewById(R.id.sendPinButton).performClick();
        until("consents screen", () -> screen(activity) instanceof com.app.seven.profile.ConsentsRegistrationFragment && screen(activity).getView() != null);
        Fragment consents = screen(activity);
        until("consents", () -> ((androidx.recyclerview.widget.RecyclerView) consents.getView().findViewById(R.id.consentsRecyclerView)).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) consents.getView().findViewById(R.id.consentsRecyclerView)).getAdapter().getItemCount() > 0);
        System.out.println("consents " + ((androidx.recyclerview.widget.RecyclerView) consents.getView().findViewById(R.id.consentsRecyclerView)).getAdapter().getItemCount());
        shadowOf(activity).clickMenuItem(R.id.done);
        until("main", () -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("started " + started + " finishing " + activity.isFinishing());
    }
}
