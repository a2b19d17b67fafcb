package com.app.service;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.repository.AuthRepository;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;

import standin.StandInBackend;

/**
 * RxJava's io scheduler on one thread of the test's own, so that a chain hopping between io and the
 * main thread can be run to its end step by step: the io steps queued so far, then the main looper.
 */
public final class Steps implements AutoCloseable {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    public Steps() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
    }

    /** Runs the io steps and the main-looper steps in turn until both are done (a chain has a few hops). */
    public void settle() throws Exception {
        for (int round = 0; round < 10; round++) {
            io.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        RxJavaPlugins.reset();
        io.shutdownNow();
    }

    /** A user registered through the app's AuthRepository (initialize, PIN, Master consent), stored as the current one; its id. */
    public static String registerUser(StandInBackend backend, String msn) {
        AuthRepository auth = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        InitializeAppResponse init = io(auth.initializeApp("device-" + msn, "en"));
        io(auth.sendPinToUser(init.getUserId(), msn, 631152000000L));
        ArrayList<Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor(msn), "en", UserKt.getIdMaster(consents), (Long) null));
        return init.getUserId();
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }
}
