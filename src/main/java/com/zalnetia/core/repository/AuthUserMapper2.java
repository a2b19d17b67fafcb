/*
 * apply() forwards the incoming value, together with two values captured at construction, to a
 * static helper chosen by the type code. Type 0 expects an AuthRepository and a Token, type 1
 * expects two Lists, and any other type expects an InviteRepository and a String.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.Token;
import com.zalnetia.core.db.model.User;

import java.util.List;

import kotlin.Unit;

import functions.DisposableCallback;

public final class AuthUserMapper2 implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    /**
     * Held as Object so one class can carry each variant's first value; apply() casts it per type.
     */
    public final Object target;
    public final Object argument;

    public AuthUserMapper2(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return AuthRepository.saveToken((AuthRepository) this.target, (Token) this.argument, (Unit) obj);
            case 1:
                return AuthRepository.mergeWithUser((List) this.target, (List) this.argument, (User) obj);
            default:
                return InviteRepository.inviteForUser((InviteRepository) this.target, (String) this.argument, (User) obj);
        }
    }
}
