package app.runtime;

import app.transport.TransportRuntime;

/** Stand-in for the datatransport runtime's Dagger factory of the TransportRuntime (scheduler, uploader, work initializer). */
public final class RuntimeFactory implements app.inject.Supplier<TransportRuntime> {
    private final javax.inject.Provider scheduler;
    private final javax.inject.Provider uploader;
    private final javax.inject.Provider workInitializer;

    public RuntimeFactory(javax.inject.Provider scheduler, javax.inject.Provider uploader, javax.inject.Provider workInitializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }

    @Override
    public TransportRuntime get() {
        // Unlike the library's factory, no wall or uptime clock reaches the runtime.
        return new TransportRuntime(scheduler.get(), uploader.get(), workInitializer.get());
    }
}
