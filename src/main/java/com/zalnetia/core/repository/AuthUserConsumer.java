/*
 * Stores a received UserModel through the bound AuthRepository, using saveProfileModel when
 * selector is 0 and saveUserProfileModel for any other value. ParseException thrown by either save
 * method is declared on accept and reaches its caller.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.UserModel;

import java.text.ParseException;

public final class AuthUserConsumer implements tb.b_2 {
    public final int selector;
    public final AuthRepository repository;

    public AuthUserConsumer(AuthRepository authRepository, int selector) {
        this.selector = selector;
        this.repository = authRepository;
    }

    @Override
    public final void accept(Object obj) throws ParseException {
        switch (this.selector) {
            case 0:
                AuthRepository.saveProfileModel(this.repository, (UserModel) obj);
                return;
            default:
                AuthRepository.saveUserProfileModel(this.repository, (UserModel) obj);
                return;
        }
    }
}
