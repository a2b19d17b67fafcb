package tasks;

import app.analytics.ServiceClient;

/**
 * Stand-in for the analytics service's delayed-work runnable under the name tasks.ClientTask: runs
 * the client's timer work.
 */
public final class ClientTask implements Runnable {
    public final ServiceClient client;

    public ClientTask(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.onTimer();
    }
}
