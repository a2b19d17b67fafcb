/*
 * Hands one measurement event from the listener h6_2 to its loader's containers. run builds a
 * MeasurementEvent from the stored name, params, original origin and timestamp. It then runs a
 * type 5 DispatchTask on the loader's backend.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Date;

import app.measurement.DispatchTask;

/**
 * A measurement event the listener got: emitted to the loader's containers (DispatchTask type 5).
 */
public final class i6_2 implements Runnable {
    public final h6_2 target;
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;
    public final String originalOrigin;

    public i6_2(h6_2 target, String name, Bundle params, String origin, long timestamp, String originalOrigin) {
        this.target = target;
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.originalOrigin = originalOrigin;
    }

    @Override
    public final void run() {
        // Passes false where g6_2 passes true for the same argument, and unlike g6_2 it never logs
        // the event again after dispatching it.
        MeasurementEvent event = new MeasurementEvent(this.name, this.params, this.originalOrigin, new Date(this.timestamp), false, this.target.h.proxy);
        new DispatchTask(5, this.target.h.backend, event).run();
    }
}
