package app.measurement;

import android.content.Context;

import app.analytics.NodeOwner;

/**
 * The measurement service of the application.
 */
public final class MeasurementCore extends NodeOwner {
    public MeasurementCore(Context context) {
        super(context);
    }

    /**
     * Failures of the service's work go to hook.
     */
    public final void setHook(Thread.UncaughtExceptionHandler hook) {
        this.registry.uncaughtExceptionHandler = hook;
    }
}
