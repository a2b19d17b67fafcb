package com.google.gson.internal;

/**
 * Stand-in for an R8-merged class of the decompiled code (not Gson's): static members of several
 * libraries under one obfuscated name. Each member hands on to the function it stands for.
 */
public final class h {
    private h() {
    }

    /** Koin's androidContext() on a definition's scope (org.koin.android.ext.koin.ModuleExtKt) */
    public static android.content.Context c(xe.b_2 scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope.a);
    }

    /** Koin's getKoin() on an Android component (org.koin.android.ext.android.ComponentCallbackExtKt) */
    public static oe.a_2 B(android.content.ComponentCallbacks component) {
        return new oe.a_2(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component));
    }

    /** Long.compare */
    public static int l(long first, long second) {
        return Long.compare(first, second);
    }
}
