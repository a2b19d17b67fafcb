package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.measurement.DispatchTask;

/**
 * The connection to the device's analytics service. A service in this process becomes the
 * manager's service; a disconnect is handled on the worker (DispatchTask type 4).
 */
public final class AnalyticsServiceConnection extends analytics.AnalyticsConnection implements ServiceConnection {
    public static final String DESCRIPTOR = "com.google.android.gms.analytics.internal.IAnalyticsService";

    public AnalyticsServiceConnection(AnalyticsServiceManager manager) {
        super(manager);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface service = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        if (service instanceof HitCallback) {
            this.manager.service = (HitCallback) service;
        } else {
            this.manager.log("Got binder with a wrong descriptor");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.manager.owner.submit(new DispatchTask(4, this, name));
    }
}
