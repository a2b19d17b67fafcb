/*
 * Captures a username, a token and a remember-me flag; for each User passed to apply, it returns
 * AuthRepository.buildGroupRequest built from those values and that User.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

public final class AuthUserMapper implements tb.c_2 {
    public final boolean rememberMe;
    public final String token;
    public final String username;

    public AuthUserMapper(String username, String token, boolean rememberMe) {
        this.username = username;
        this.rememberMe = rememberMe;
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
        // The helper takes username, rememberMe, token in that order, which differs from the
        // constructor's username, token, rememberMe order.
        return AuthRepository.buildGroupRequest(this.username, this.rememberMe, this.token, (User) obj);
    }
}
