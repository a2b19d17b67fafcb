/*
 * Base for local listeners. It registers under the event listener descriptor, so binder lookups
 * with it return this object.
 */
package tagmanager.proxy;

import com.google.android.gms.internal.zzee;

public abstract class EventListenerStub extends zzee implements EventListener
{
    public EventListenerStub()
    {
        this.attachInterface(this, "com.google.android.gms.tagmanager.IMeasurementEventListener");
    }
}
