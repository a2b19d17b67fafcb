package measurementservice;

import measurementapi.ResponseCallback;

/**
 * Stand-in for a measurement client call (obfuscated in Play services): answers the callback with
 * the request and counts as a service call.
 */
public final class ServiceCallTask implements Runnable {
    public final CallContext context;
    public final RequestInfo request;
    public final ResponseCallback callback;

    public ServiceCallTask(CallContext context, RequestInfo request, ResponseCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onResponse(this.request);
        this.context.afterServiceCall();
    }
}
