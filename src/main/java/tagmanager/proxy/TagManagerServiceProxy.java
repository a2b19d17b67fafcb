/*
 * Requests a service object across a binder. getService writes the context, the measurement proxy
 * and the evaluator into a parcel, waits for the reply, and wraps the binder it returns.
 */
package tagmanager.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzed;
import com.google.android.gms.internal.zzef;

import app.analytics.i5_2;
import app.analytics.j5_2;

public final class TagManagerServiceProxy extends zzed implements TagManagerServiceProvider
{
    public TagManagerServiceProxy(IBinder proxy)
    {
        super(proxy, "com.google.android.gms.tagmanager.ITagManagerServiceProvider");
    }

    @Override
    public final i5_2 getService(t6.b_2 context, MeasurementProxy proxy, CustomEvaluator customEvaluator)
    {
        Parcel data = this.zzZ();
        zzef.zza(data, context);
        zzef.zza(data, proxy);
        zzef.zza(data, customEvaluator);
        Parcel reply = this.zza(1, data);
        // The strong binder read from the reply is handed to j5_2.d, and that result is returned
        // after the reply is recycled.
        i5_2 service = j5_2.d(reply.readStrongBinder());
        reply.recycle();
        return service;
    }
}
