/*
 * Binds an AuthRepository and a selector to two callbacks at once: apply turns a request or User
 * into whatever AuthRepository returns for it, and accept stores a received UserModel. The same
 * selector drives both methods. Selector 0 pairs sendGroupProfileUpdate with saveSmallInfoModel,
 * and any other value pairs fetchUserProfileById with saveCultureModel.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.UpdateUserProfileRequest;
import com.zalnetia.core.db.model.User;

import java.text.ParseException;

public final class AuthRepositoryHandler implements tb.c_2, tb.b_2 {
    public final int selector;
    public final AuthRepository repository;

    public AuthRepositoryHandler(AuthRepository authRepository, int selector) {
        this.selector = selector;
        this.repository = authRepository;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return AuthRepository.sendGroupProfileUpdate(this.repository, (UpdateUserProfileRequest) obj);
            default:
                return AuthRepository.fetchUserProfileById(this.repository, (User) obj);
        }
    }

    @Override
    public void accept(Object obj) throws ParseException {
        switch (this.selector) {
            case 0:
                AuthRepository.saveSmallInfoModel(this.repository, (UserModel) obj);
                return;
            default:
                AuthRepository.saveCultureModel(this.repository, (UserModel) obj);
                return;
        }
    }
}
