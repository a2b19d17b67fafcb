package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for the datatransport runtime's Dagger factory of the WorkScheduler (context, event
 * store, scheduler config), which R8 placed under the obfuscated name androidx.fragment.app.n0_2.
 */
public final class n0_2 implements app.inject.Supplier<n0_2.WorkScheduler> {
    private final javax.inject.Provider context;
    private final javax.inject.Provider store;
    private final javax.inject.Provider config;

    public n0_2(javax.inject.Provider context, javax.inject.Provider store, javax.inject.Provider config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    @Override
    public WorkScheduler get() {
        return new WorkScheduler((Context) context.get(), store.get(), config.get());
    }

    /** The part that schedules upload jobs for the events in the store. */
    public static final class WorkScheduler {
        public final Context context;
        public final Object store;
        public final Object config;

        public WorkScheduler(Context context, Object store, Object config) {
            this.context = context;
            this.store = store;
            this.config = config;
        }
    }
}
