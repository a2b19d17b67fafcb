package app.tasks;

import app.analytics.RetryHandler;

/**
 * Stand-in for the Tag Manager's container-refresh failure task under the name
 * app.tasks.FailureTask: the refresh failed, the handler goes to state 3.
 */
public final class FailureTask implements Runnable {
    public final RetryHandler handler;

    public FailureTask(RetryHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.state = 3;
    }
}
