/*
 * Builds an Uploader from its six providers; the Uploader here only holds its parts and delivers
 * nothing, unlike the datatransport runtime's, which uploads stored events to their backends.
 */
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the datatransport runtime's Dagger factory of the Uploader (context, backends, store, work scheduler, executor, guard). */
public final class DeliveryFactory implements app.inject.Supplier<DeliveryFactory.Uploader> {
    private final javax.inject.Provider context;
    private final javax.inject.Provider registry;
    private final javax.inject.Provider store;
    private final javax.inject.Provider workScheduler;
    private final javax.inject.Provider executor;
    private final javax.inject.Provider guard;

    public DeliveryFactory(javax.inject.Provider context, javax.inject.Provider registry, javax.inject.Provider store,
                           javax.inject.Provider workScheduler, javax.inject.Provider executor, javax.inject.Provider guard) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
    }

    @Override
    public Uploader get() {
        return new Uploader((Context) context.get(), registry.get(), store.get(), workScheduler.get(),
                (Executor) executor.get(), guard.get());
    }

    /** The part that delivers stored events to their backends. */
    public static final class Uploader {
        public final Context context;
        public final Object backendRegistry;
        public final Object store;
        public final Object workScheduler;
        public final Executor executor;
        public final Object guard;

        public Uploader(Context context, Object backendRegistry, Object store, Object workScheduler, Executor executor, Object guard) {
            this.context = context;
            this.backendRegistry = backendRegistry;
            this.store = store;
            this.workScheduler = workScheduler;
            this.executor = executor;
            this.guard = guard;
        }
    }
}
