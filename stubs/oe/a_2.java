package oe;

import org.koin.core.Koin;

/**
 * Stand-in for Koin's Koin container (org.koin.core.Koin) under the obfuscated name of the
 * decompiled code: b = its root scope, whose b(qualifier, class, parameters) is get.
 */
public final class a_2 {
    public final Koin a;
    public final xe.b_2 b;

    public a_2(Koin koin) {
        this.a = koin;
        this.b = new xe.b_2(koin.getScopeRegistry().getRootScope());
    }
}
