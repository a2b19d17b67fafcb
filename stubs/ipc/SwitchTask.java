package ipc;

import app.analytics.MeasurementEvent;
import app.analytics.RetryHandler;

/**
 * Stand-in for the Tag Manager's R8-merged runnable under the name ipc.SwitchTask: kind 3 hands an
 * event to a container.
 */
public final class SwitchTask implements Runnable {
    public final RetryHandler container;
    public final MeasurementEvent event;
    public final int kind;

    public SwitchTask(RetryHandler container, MeasurementEvent event, int kind) {
        this.container = container;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.container.onEvent(this.event);
    }
}
