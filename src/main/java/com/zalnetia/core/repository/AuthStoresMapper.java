/*
 * Maps an input to AuthRepository's result through one of two calls chosen at construction.
 * Selector 0 expects a User and calls requestUserStores; any other value expects an
 * UpdateUserStoresRequest and calls sendStoresUpdate. Passing the other type throws
 * ClassCastException.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.request.UpdateUserStoresRequest;
import com.zalnetia.core.db.model.User;

public final class AuthStoresMapper implements tb.c_2 {
    public final int selector;
    public final AuthRepository repository;

    public AuthStoresMapper(AuthRepository authRepository, int selector) {
        this.selector = selector;
        this.repository = authRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return AuthRepository.requestUserStores(this.repository, (User) obj);
            default:
                return AuthRepository.sendStoresUpdate(this.repository, (UpdateUserStoresRequest) obj);
        }
    }
}
