/*
 * Builds the app-initialization requests for the registration flow. It reads the device id and
 * language from Utils with the held Context, passes them to AuthRepository, and sets each
 * resulting Single to subscribe on IoScheduler.IO.
 */
package com.zalnetia.core.screens.registration;

import android.content.Context;

import bd.Intrinsics;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.utils.Utils;

import schedulers.IoScheduler;

import io.reactivex.Single;

public final class RegistrationInteractor {
    private final Context context;
    private final AuthRepository authRepository;

    public RegistrationInteractor(Context context, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("authRepository", authRepository);
        this.context = context;
        this.authRepository = authRepository;
    }

    public final AuthRepository getAuthRepository() {
        return this.authRepository;
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean isNetworkAvailable() {
        return Utils.INSTANCE.isNetworkAvailable(this.context);
    }

    public final Single<InitializeAppResponse> initializeConsents() {
        // Device id and language are read when this method runs, not at subscription. subscribeOn
        // only moves the subscription onto IoScheduler.IO, so callers still choose the thread that
        // observes the result.
        return this.authRepository.initializeConsents(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context)).subscribeOn(IoScheduler.IO);
    }

    public final Single<InitializeAppResponse> silentInitialize() {
        // Takes the same arguments as initializeConsents but sends them to initializeApp instead.
        return this.authRepository.initializeApp(Utils.INSTANCE.getDeviceId(this.context), Utils.INSTANCE.getLanguage(this.context)).subscribeOn(IoScheduler.IO);
    }
}
