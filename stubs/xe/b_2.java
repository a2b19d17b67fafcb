package xe;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in for Koin's Scope (org.koin.core.scope.Scope) under the obfuscated name of the decompiled
 * code: wraps the real scope that Koin passes to a definition; b(qualifier, class, parameters) is
 * Scope.get.
 */
public final class b_2 {
    public final Scope a;

    public b_2(Scope scope) {
        this.a = scope;
    }

    /** Scope.get(clazz, qualifier, parameters). */
    @SuppressWarnings("unchecked")
    public final <T> T b(Qualifier qualifier, KClass<T> clazz, Function0 parameters) {
        return (T) a.get(clazz, qualifier, parameters);
    }
}
