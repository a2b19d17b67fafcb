/*
 * Supplies a new LocaleHolder on every invoke; the one shared instance is what
 * LocaleChangeReceiver hands to g0_2.o to build its holder.
 */
package com.app.service;

import ad.a_2;

import bd.k_2;

import locale.LocaleHolder;

public final class LocaleChangeReceiver$StateFactory extends k_2 implements a_2 {
    public static final LocaleChangeReceiver$StateFactory instance = new LocaleChangeReceiver$StateFactory();

    public LocaleChangeReceiver$StateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LocaleHolder();
    }
}
