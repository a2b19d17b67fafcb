/*
 * Base for AppMeasurementProxy. It registers under the same descriptor that MeasurementProxyClient
 * sends with.
 */
package tagmanager.proxy;

import com.google.android.gms.internal.zzee;

public abstract class MeasurementProxyStub extends zzee implements MeasurementProxy
{
    public MeasurementProxyStub()
    {
        this.attachInterface(this, "com.google.android.gms.tagmanager.IMeasurementProxy");
    }
}
