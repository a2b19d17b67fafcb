package app.analytics;

/**
 * A container refresh succeeded: the handler keeps the response, goes to state 2 and tells its
 * listener (DispatchTask2 type 1).
 */
public final class SuccessTask implements Runnable {
    public final RetryHandler handler;
    public final Response response;

    public SuccessTask(RetryHandler handler, Response response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        this.handler.response = this.response;
        this.handler.state = 2;
        if (this.handler.listener != null) {
            new DispatchTask2(1, this.handler).run();
        }
    }
}
