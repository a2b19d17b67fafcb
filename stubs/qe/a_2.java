package qe;

import ad.p_2;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

import java.util.HashMap;

/**
 * Stand-in for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition) under the obfuscated
 * name of the decompiled code, in the older form that app.di.ModuleDefinitions fills field by field:
 * the primary type given to the constructor, b = the definition, c = the kind (1 single, 2 factory),
 * d = the options (a: created at start, b: override). ue.a_2 hands the filled entry on to the real
 * Koin as a BeanDefinition of its module (see {@link #a(Module)}).
 */
public final class a_2<T> {
    private final KClass<?> primaryType;
    private p_2<? super xe.b_2, ? super ve.a_2, ? extends T> definition;
    private int kind;
    public final Options d = new Options();

    public a_2(KClass<?> primaryType) {
        this.primaryType = primaryType;
    }

    /** Sets the definition (invoked as a(scope, parameters)). */
    public final void b(p_2<? super xe.b_2, ? super ve.a_2, ? extends T> definition) {
        this.definition = definition;
    }

    /** Sets the kind: 1 single, 2 factory. */
    public final void c(int kind) {
        this.kind = kind;
    }

    /** The real BeanDefinition of this entry in the given module; the real scope and parameters are wrapped. */
    public final BeanDefinition<T> a(Module module) {
        if (definition == null) {
            throw new IllegalStateException("no definition for " + primaryType);
        }
        Kind realKind;
        if (kind == 1) {
            realKind = Kind.Single;
        } else if (kind == 2) {
            realKind = Kind.Factory;
        } else {
            throw new IllegalStateException("unknown kind " + kind + " for " + primaryType);
        }
        p_2<? super xe.b_2, ? super ve.a_2, ? extends T> body = definition;
        return new BeanDefinition<T>(module.getRootScope(), primaryType, null,
                (scope, parameters) -> body.a(new xe.b_2(scope), new ve.a_2(parameters)),
                realKind, CollectionsKt.emptyList(),
                new org.koin.core.definition.Options(d.a, d.b, false), new Properties(new HashMap<>()));
    }

    /** The options of the older BeanDefinition: a = created at start, b = override. */
    public static final class Options {
        public boolean a;
        public boolean b;
    }
}
