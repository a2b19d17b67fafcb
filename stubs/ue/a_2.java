package ue;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import java.util.ArrayList;

/**
 * Stand-in for Koin's Module (org.koin.core.module.Module) under the obfuscated name of the
 * decompiled code, in the older form that app.di.ModuleDefinitions fills: constructor
 * (createdAtStart, override), c/d = those two flags, a = the declared entries. Adding an entry to a
 * declares it on the real Koin module that b() returns, which is what startKoin/modules take.
 */
public final class a_2 {
    public final boolean c;
    public final boolean d;
    private final Module module;
    public final ArrayList<qe.a_2<?>> a = new ArrayList<qe.a_2<?>>() {
        @Override
        public boolean add(qe.a_2<?> definition) {
            ModuleKt.addDefinition(module.getDefinitions(), definition.a(module));
            return super.add(definition);
        }
    };

    public a_2(boolean createdAtStart, boolean override) {
        this.c = createdAtStart;
        this.d = override;
        this.module = new Module(createdAtStart, override);
    }

    /** The real Koin module holding every entry added to a. */
    public final Module b() {
        return module;
    }
}
