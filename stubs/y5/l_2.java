package y5;

/**
 * Stand-in for datatransport's WorkInitializer under its obfuscated name (not served): b = the event
 * store, c = the work scheduler (b = schedule the upload of a context's events, by attempt number).
 */
public class l_2 {
    public final z5.c_2 b;
    public final Scheduler c;

    public l_2(z5.c_2 store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    public interface Scheduler {
        void b(Object transportContext, int attemptNumber);
    }
}
