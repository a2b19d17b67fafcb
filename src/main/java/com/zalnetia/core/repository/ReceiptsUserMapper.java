/*
 * Maps a User through one of two ReceiptsRepository helpers: apply() calls loadReceiptsForUser for
 * type 0 and refreshReceiptsForUser for any other type, passing the stored repository and
 * returning the helper's result.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

import java.io.IOException;

import functions.DisposableCallback;

public final class ReceiptsUserMapper implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    public final ReceiptsRepository repository;

    public ReceiptsUserMapper(ReceiptsRepository receiptsRepository, int i) {
        this.type = i;
        this.repository = receiptsRepository;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                return ReceiptsRepository.loadReceiptsForUser(this.repository, (User) obj);
            default:
                return ReceiptsRepository.refreshReceiptsForUser(this.repository, (User) obj);
        }
    }
}
