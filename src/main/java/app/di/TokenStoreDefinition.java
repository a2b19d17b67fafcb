/*
 * Each call to a makes a TokenStore from the value com.google.gson.internal.h.c returns for the
 * scope argument.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import app.api.TokenStore;
import ve.a_2;
import xe.b_2;

public final class TokenStoreDefinition extends k_2 implements p_2 {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 single = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$single", single);
        j_2.f("it", it);
        // No class lookup happens here; the parameters argument goes only to j_2.f.
        return new TokenStore(com.google.gson.internal.h.c(single));
    }
}
