/*
 * Sends MeasurementProxy calls across a binder, writing each call's arguments into a parcel in a
 * fixed order that the receiving side must read the same way. Only getUserProperties reads a
 * reply, which is a map decoded by zzef.zzc. The other three methods send their parcel and read
 * nothing back.
 */
package tagmanager.proxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzed;
import com.google.android.gms.internal.zzef;

import java.util.HashMap;
import java.util.Map;

import app.analytics.f6_2;
import app.analytics.h6_2;

public final class MeasurementProxyClient extends zzed implements MeasurementProxy
{
    public MeasurementProxyClient(IBinder proxy)
    {
        super(proxy, "com.google.android.gms.tagmanager.IMeasurementProxy");
    }

    @Override
    public final void registerEventListener(h6_2 listener)
    {
        Parcel data = this.zzZ();
        zzef.zza(data, listener);
        this.zzb(22, data);
    }

    @Override
    public final Map getUserProperties()
    {
        // No arguments are written, and the reply is recycled after the map has been read from it.
        Parcel reply = this.zza(11, this.zzZ());
        HashMap<?, ?> userProperties = zzef.zzc(reply);
        reply.recycle();
        return userProperties;
    }

    @Override
    public final void setEventInterceptor(f6_2 interceptor)
    {
        Parcel data = this.zzZ();
        zzef.zza(data, interceptor);
        this.zzb(21, data);
    }

    @Override
    public final void logEvent(long timestampInMillis, Bundle parameters, String event, String origin)
    {
        Parcel data = this.zzZ();
        // The wire order differs from the parameter order: event, then origin, then the parameters
        // bundle, and the timestamp last.
        data.writeString(event);
        data.writeString(origin);
        zzef.zza(data, parameters);
        data.writeLong(timestampInMillis);
        this.zzb(2, data);
    }
}
