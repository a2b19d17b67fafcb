/*
 * Adapts one callback interface to five AuthRepository static helpers. The type code fixed at
 * construction picks which helper apply() calls, and the stored repository is passed as that
 * helper's first argument, followed by the incoming value cast to the class the helper expects.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.UpdateUserPageRequest;
import com.zalnetia.core.db.model.User;

import java.text.ParseException;

import functions.DisposableCallback;

public final class AuthMapper implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    public final AuthRepository repository;

    public AuthMapper(AuthRepository authRepository, int i) {
        this.type = i;
        this.repository = authRepository;
    }

    @Override
    public final Object apply(Object obj) throws ParseException {
        switch (this.type) {
            case 0:
                return AuthRepository.saveUserFromUser(this.repository, (User) obj);
            case 1:
                return AuthRepository.applyUserModel(this.repository, (UserModel) obj);
            case 2:
                return AuthRepository.updateUserPage(this.repository, (UpdateUserPageRequest) obj);
            case 3:
                return AuthRepository.persistUserModel(this.repository, (UserModel) obj);
            // Any type other than 0 to 3 lands here, so the input must be an
            // UpdateUserPageRequest.
            default:
                return AuthRepository.sendUserPage(this.repository, (UpdateUserPageRequest) obj);
        }
    }
}
