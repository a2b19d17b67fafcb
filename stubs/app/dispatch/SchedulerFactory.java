/*
 * Unlike the datatransport runtime's DefaultScheduler, which stores each event and schedules its
 * upload, the Scheduler built here only holds its five parts and does no work.
 */
package app.dispatch;

import java.util.concurrent.Executor;

/** Stand-in for the datatransport runtime's Dagger factory of the DefaultScheduler (executor, backends, work scheduler, store, guard). */
public final class SchedulerFactory implements app.inject.Supplier<SchedulerFactory.Scheduler> {
    private final javax.inject.Provider executor;
    private final javax.inject.Provider registry;
    private final javax.inject.Provider workScheduler;
    private final javax.inject.Provider store;
    private final javax.inject.Provider guard;

    public SchedulerFactory(javax.inject.Provider executor, javax.inject.Provider registry,
                            javax.inject.Provider workScheduler, javax.inject.Provider store, javax.inject.Provider guard) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
        this.guard = guard;
    }

    @Override
    public Scheduler get() {
        return new Scheduler((Executor) executor.get(), registry.get(), workScheduler.get(), store.get(), guard.get());
    }

    /** The part that stores each sent event and schedules its upload. */
    public static final class Scheduler {
        public final Executor executor;
        public final Object backendRegistry;
        public final Object workScheduler;
        public final Object store;
        public final Object guard;

        public Scheduler(Executor executor, Object backendRegistry, Object workScheduler, Object store, Object guard) {
            this.executor = executor;
            this.backendRegistry = backendRegistry;
            this.workScheduler = workScheduler;
            this.store = store;
            this.guard = guard;
        }
    }
}
