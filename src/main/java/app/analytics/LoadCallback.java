package app.analytics;

/**
 * Receives a loaded resource, or the error (source, reason) that kept it from loading.
 */
public interface LoadCallback {
    void onLoaded(byte[] body);

    void onError(int source, int reason);
}
