/*
 * Keeps one shared Token of empty strings and zero longs; getEMPTY_TOKEN returns that same
 * instance on every call.
 */
package com.zalnetia.api.models;

public final class TokenKt {

    private static final Token EMPTY_TOKEN = new Token("", "", 0L, 0L, "", "");

    public static final Token getEMPTY_TOKEN() {
        return EMPTY_TOKEN;
    }
}
