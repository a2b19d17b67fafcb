/*
 * Returns the result of OkHttpHelperKt.createOkHttpClient. That call receives a value computed
 * from the scope, plus a LiquidDatabase and a TokenStore looked up from the scope.
 */
package app.di;

import app.api.TokenStore;
import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.network.OkHttpHelperKt;
import ve.a_2;
import xe.b_2;

public final class OkHttpClientDefinition extends k_2 implements p_2 {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    public OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 single = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$single", single);
        j_2.f("it", it);
        // The scope itself is passed to com.google.gson.internal.h.c. Because that call is the
        // first argument, it runs before either class-key lookup.
        return OkHttpHelperKt.createOkHttpClient(com.google.gson.internal.h.c(single), (LiquidDatabase) single.b(null, t_2.a(LiquidDatabase.class), null), (TokenStore) single.b(null, t_2.a(TokenStore.class), null));
    }
}
