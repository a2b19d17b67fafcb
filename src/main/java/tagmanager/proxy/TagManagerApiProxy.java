/*
 * Sends TagManagerApi calls across a binder under the tag manager API descriptor. Each method
 * writes its arguments into a parcel in parameter order through zzef.zza and sends the parcel with
 * its own numeric code. None of the methods reads a reply.
 */
package tagmanager.proxy;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.zzed;
import com.google.android.gms.internal.zzef;

public final class TagManagerApiProxy extends zzed implements TagManagerApi
{
    public TagManagerApiProxy(IBinder proxy)
    {
        super(proxy, "com.google.android.gms.tagmanager.ITagManagerApi");
    }

    @Override
    public final void initialize(t6.b_2 context, MeasurementProxy proxy, CustomEvaluator customEvaluator)
    {
        Parcel data = this.zzZ();
        zzef.zza(data, context);
        zzef.zza(data, proxy);
        zzef.zza(data, customEvaluator);
        this.zzb(1, data);
    }

    @Override
    public final void previewIntent(Intent intent, t6.b_2 context, t6.b_2 unused, MeasurementProxy proxy, CustomEvaluator customEvaluator)
    {
        // All five values are written, including the one named unused, in this order: intent, the
        // two contexts, the proxy, then the evaluator.
        Parcel data = this.zzZ();
        zzef.zza(data, intent);
        zzef.zza(data, context);
        zzef.zza(data, unused);
        zzef.zza(data, proxy);
        zzef.zza(data, customEvaluator);
        this.zzb(3, data);
    }

    @Override
    public final void preview(Intent intent, t6.b_2 context)
    {
        // preview sends only the intent and the context, without a measurement proxy or an
        // evaluator.
        Parcel data = this.zzZ();
        zzef.zza(data, intent);
        zzef.zza(data, context);
        this.zzb(2, data);
    }
}
