/*
 * accept() feeds a received value into AuthRepository and returns nothing: type 0 hands an
 * InitializeAppResponse to saveInitializeResponse, and any other type hands a UserModel to
 * saveUserModel, each with the stored repository.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.InitializeAppResponse;

import functions.ResultConsumer;

public final class AuthResponseConsumer implements ResultConsumer {
    // Selects which callback accept() forwards to.
    public final int type;
    public final AuthRepository repository;

    public AuthResponseConsumer(AuthRepository authRepository, int i) {
        this.type = i;
        this.repository = authRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                AuthRepository.saveInitializeResponse(this.repository, (InitializeAppResponse) obj);
                return;
            // An input of the wrong class for the chosen type fails here with a
            // ClassCastException.
            default:
                AuthRepository.saveUserModel(this.repository, (UserModel) obj);
                return;
        }
    }
}
