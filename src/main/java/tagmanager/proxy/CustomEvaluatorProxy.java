/*
 * Sends CustomEvaluator calls across a binder, each writing the path and then the macros map into
 * a parcel in that order. evaluate waits for a reply and reads one string from it, while execute
 * reads nothing back.
 */
package tagmanager.proxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzed;

import java.util.HashMap;

public final class CustomEvaluatorProxy extends zzed implements CustomEvaluator
{
    public CustomEvaluatorProxy(IBinder proxy)
    {
        super(proxy, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override
    public final String evaluate(String path, HashMap macros)
    {
        Parcel data = this.zzZ();
        data.writeString(path);
        data.writeMap(macros);
        Parcel reply = this.zza(2, data);
        String result = reply.readString();
        // The reply parcel is recycled once the string has been read out of it.
        reply.recycle();
        return result;
    }

    @Override
    public final void execute(String path, HashMap macros)
    {
        Parcel data = this.zzZ();
        data.writeString(path);
        data.writeMap(macros);
        this.zzb(1, data);
    }
}
