package app.transport;

/**
 * Stand-in for datatransport's TransportRuntime as app.transport.TransportRuntimeComponent builds it:
 * the scheduler that stores events, the uploader that delivers them and the work initializer.
 */
public final class TransportRuntime {
    public final Object scheduler;
    public final Object uploader;
    public final Object workInitializer;

    public TransportRuntime(Object scheduler, Object uploader, Object workInitializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }
}
