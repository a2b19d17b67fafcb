package callbacks;

/**
 * Stand-in for a Play services ready callback under the name callbacks.ReadyCallback.
 */
public interface ReadyCallback {
    void onReady();
}
