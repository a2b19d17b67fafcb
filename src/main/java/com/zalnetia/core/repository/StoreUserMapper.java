/*
 * Maps a User to the result of one of three StoreRepository helpers chosen by the type code, each
 * given the stored repository first: 0 calls requestForUser, 1 calls requestCategoriesForUser, and
 * anything else calls requestItemsForUser.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

import functions.DisposableCallback;

public final class StoreUserMapper implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    public final StoreRepository repository;

    public StoreUserMapper(StoreRepository storeRepository, int i) {
        this.type = i;
        this.repository = storeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return StoreRepository.requestForUser(this.repository, (User) obj);
            case 1:
                return StoreRepository.requestCategoriesForUser(this.repository, (User) obj);
            // Reached by every type except 0 and 1.
            default:
                return StoreRepository.requestItemsForUser(this.repository, (User) obj);
        }
    }
}
