/*
 * Returns a new SimpleCountryProvider on each call, built from the result of passing the scope to
 * com.google.gson.internal.h.c.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import com.zalnetia.core.utils.SimpleCountryProvider;
import ve.a_2;
import xe.b_2;

public final class SimpleCountryProviderDefinition extends k_2 implements p_2 {
    public static final SimpleCountryProviderDefinition INSTANCE = new SimpleCountryProviderDefinition();

    public SimpleCountryProviderDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // No class-key lookup happens here; only the scope object itself is passed on.
        return new SimpleCountryProvider(com.google.gson.internal.h.c(factory));
    }
}
