package oe;

import org.koin.core.KoinApplication;

/**
 * Stand-in for Koin's KoinApplication (org.koin.core.KoinApplication) under the obfuscated name of
 * the decompiled code: a = its Koin container.
 */
public final class d {
    public final a_2 a;

    public d(KoinApplication application) {
        this.a = new a_2(application.getKoin());
    }
}
