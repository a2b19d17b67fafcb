package listeners;

/**
 * Stand-in for a Play services listener registry (obfuscated): one listener, guarded by lock.
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public volatile Listener listener;

    public interface Listener {
        void dispatch(RegistryEvent event);
    }
}
