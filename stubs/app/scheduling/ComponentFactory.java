package app.scheduling;

import android.database.sqlite.SQLiteOpenHelper;

import app.storage.DatabaseOpener;
import app.storage.StorageConfigFactory;
import app.time.MonotonicClock;
import app.time.WallClock;

import java.util.concurrent.Executor;

/**
 * Stand-in for two R8-merged Dagger factories of the datatransport runtime, told apart by kind:
 * 1 makes the event store (wall clock, uptime clock, store limits, database helper); 0 makes the
 * work initializer (executor, event store, work scheduler, guard).
 */
public final class ComponentFactory implements app.inject.Supplier<Object> {
    private final javax.inject.Provider a;
    private final javax.inject.Provider b;
    private final javax.inject.Provider c;
    private final javax.inject.Provider d;
    private final int kind;

    public ComponentFactory(javax.inject.Provider a, javax.inject.Provider b, javax.inject.Provider c,
                            javax.inject.Provider d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new DatabaseOpener((WallClock) a.get(), (MonotonicClock) b.get(),
                    (StorageConfigFactory.Config) c.get(), (SQLiteOpenHelper) d.get());
        }
        return new WorkInitializer((Executor) a.get(), (DatabaseOpener) b.get(), c.get(), d.get());
    }

    /** The part that, at start, reschedules the upload of events left in the store. */
    public static final class WorkInitializer {
        public final Executor executor;
        public final DatabaseOpener store;
        public final Object workScheduler;
        public final Object guard;

        public WorkInitializer(Executor executor, DatabaseOpener store, Object workScheduler, Object guard) {
            this.executor = executor;
            this.store = store;
            this.workScheduler = workScheduler;
            this.guard = guard;
        }
    }
}
