/*
 * Base for local interceptors. It registers itself under the interceptor descriptor, so binder
 * lookups with it return this object.
 */
package tagmanager.proxy;

import com.google.android.gms.internal.zzee;

public abstract class EventInterceptorStub extends zzee implements EventInterceptor
{
    public EventInterceptorStub()
    {
        this.attachInterface(this, "com.google.android.gms.tagmanager.IMeasurementInterceptor");
    }
}
