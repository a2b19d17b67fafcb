package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Date;

import app.measurement.DispatchTask;

/**
 * A measurement event the interceptor got: emitted to the loader's containers, then, unless one of
 * them deactivated it, logged again under the origin marked "+gtm" (which the listener skips).
 */
public final class g6_2 implements Runnable {
    public final f6_2 target;
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;
    public final String originalOrigin;

    public g6_2(f6_2 target, String name, Bundle params, String origin, long timestamp, String originalOrigin) {
        this.target = target;
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.originalOrigin = originalOrigin;
    }

    @Override
    public final void run() {
        MeasurementEvent event = new MeasurementEvent(this.name, this.params, this.originalOrigin, new Date(this.timestamp), true, this.target.h.proxy);
        new DispatchTask(5, this.target.h.backend, event).run();
        if (event.active) {
            try {
                this.target.h.proxy.logEvent(this.timestamp, event.getParams(), this.name, this.origin);
            } catch (RuntimeException e) {
                ErrorLogger.logError("Error logging the intercepted event: ", e, this.target.h.context);
            }
        }
    }
}
