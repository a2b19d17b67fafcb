package com.app.seven;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.repository.AuthRepository;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInBackend;

/** What the screen tests share: a member registered with the stand-in backend, and waiting on the main looper. */
final class Screens {
    private Screens() {
    }

    /** Registers the phone number through the app's AuthRepository (initialize, the PIN the server sent, registration). */
    static void register(StandInBackend backend, String msn) {
        AuthRepository auth = (AuthRepository) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        InitializeAppResponse init = auth.initializeApp("device-" + msn, "en").subscribeOn(Schedulers.io()).blockingGet();
        auth.sendPinToUser(init.getUserId(), msn, 631152000000L).subscribeOn(Schedulers.io()).blockingGet();
        ArrayList<com.zalnetia.core.db.model.Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        auth.registerUserWithPin(init.getUserId(), backend.pinFor(msn), "en", UserKt.getIdMaster(consents), (Long) null)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Runs the main looper until the condition holds; the app's requests to the backend and its database
     * work run on their own threads meanwhile (at most 10 s).
     */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("never: " + what);
    }

    /** The dialog on screen now, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
