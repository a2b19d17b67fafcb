package app.analytics;

/**
 * Keeps what a load gave: the body, or the error.
 */
public final class LoadCallbackImpl implements LoadCallback {
    public byte[] body;
    public int errorSource = -1;
    public int errorReason = -1;

    @Override
    public final synchronized void onLoaded(byte[] body) {
        this.body = body;
    }

    @Override
    public final synchronized void onError(int source, int reason) {
        this.errorSource = source;
        this.errorReason = reason;
    }
}
