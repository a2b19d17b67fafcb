/*
 * A no-argument function that resolves the StoreRepository for a given component each time it is
 * invoked.
 */
package com.app;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import bd.Reflection;

import com.google.gson.internal.h;
import com.zalnetia.core.repository.StoreRepository;

/**
 * Looks up the StoreRepository for the given component.
 */
public final class SplashScreenActivity$StoreRepositoryInjector extends Lambda implements Function0 {
    /**
     * The component whose lookup invoke uses; it is set once by the constructor.
     */
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        // Each call repeats the lookup keyed by StoreRepository's class; the result is returned,
        // not cached here.
        return h.B(componentCallbacks).b.b(null, Reflection.a(StoreRepository.class), null);
    }

    public SplashScreenActivity$StoreRepositoryInjector(ComponentCallbacks callbacks) {
        // The arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        componentCallbacks = callbacks;
    }
}
