package app.inject;

import app.providers.Provider;
import dagger.internal.DoubleCheck;

/** Stand-in: Dagger's DoubleCheck.provider (a provider that builds once and then returns the same value) under the name CachingProvider.wrap. */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static <T> Provider<T> wrap(Provider<T> delegate) {
        javax.inject.Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
