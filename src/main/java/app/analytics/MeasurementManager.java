/*
 * Lazily makes one process-wide MeasurementManager and, from it, one MeasurementCore. Both getters
 * are synchronized, so concurrent first calls still create a single instance of each.
 */
package app.analytics;

import android.content.Context;

import app.measurement.MeasurementCore;

/**
 * Gives the application's one measurement service, made on first use.
 */
public final class MeasurementManager {
    private static MeasurementManager instance;

    public final Context context;
    public MeasurementCore core;

    private MeasurementManager(Context context) {
        // The application context is kept so the static instance never holds a short-lived
        // caller's context.
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls return the first instance and ignore their context.
     */
    public static synchronized MeasurementManager of(Context context) {
        if (instance == null) {
            instance = new MeasurementManager(context);
        }
        return instance;
    }

    public final synchronized MeasurementCore get() {
        if (this.core == null) {
            this.core = new MeasurementCore(this.context);
        }
        return this.core;
    }
}
