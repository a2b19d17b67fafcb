/*
 * Routes apply() to one of three AuthRepository static helpers chosen by the type code given at
 * construction. It passes the stored repository first and the input cast to the request or model
 * class that helper takes.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.UpdateUserProfileRequest;
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest;

import java.text.ParseException;

import functions.DisposableCallback;

public final class AuthRequestMapper implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    public final AuthRepository repository;

    public AuthRequestMapper(AuthRepository authRepository, int i) {
        this.type = i;
        this.repository = authRepository;
    }

    @Override
    public final Object apply(Object obj) throws ParseException {
        switch (this.type) {
            case 0:
                return AuthRepository.updateUserSmallInfo(this.repository, (UpdateUserSmallInfoRequest) obj);
            case 1:
                return AuthRepository.updateUserProfile(this.repository, (UpdateUserProfileRequest) obj);
            // Every type besides 0 and 1 reaches this branch and expects a UserModel input.
            default:
                return AuthRepository.refreshUserModel(this.repository, (UserModel) obj);
        }
    }
}
