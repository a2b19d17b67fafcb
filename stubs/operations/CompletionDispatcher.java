package operations;

/**
 * Stand-in for Play services' completion listener dispatcher (obfuscated): the listener, guarded
 * by lock.
 */
public final class CompletionDispatcher {
    public final Object lock = new Object();
    public volatile Listener listener;

    public CompletionDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(Object result);
    }
}
