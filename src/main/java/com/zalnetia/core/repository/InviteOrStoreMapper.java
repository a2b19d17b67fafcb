/*
 * Forwards a User from apply to one of two repositories bound as target. Selector 0 casts target
 * to InviteRepository and calls inviteForUser; any other value casts it to StoreRepository and
 * calls trackShopTransaction. Both calls also receive the stored string argument.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

public final class InviteOrStoreMapper implements tb.c_2 {
    public final String argument;
    public final int selector;
    public final Object target;

    public InviteOrStoreMapper(int selector, Object target, String argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return InviteRepository.inviteForUser((InviteRepository) this.target, this.argument, (User) obj);
            default:
                return StoreRepository.trackShopTransaction((StoreRepository) this.target, this.argument, (User) obj);
        }
    }
}
