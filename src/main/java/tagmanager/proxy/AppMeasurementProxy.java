/*
 * Adapts an AppMeasurement instance to the MeasurementProxy binder interface, so remote tag
 * manager code can register listeners, set an interceptor, read user properties and log events.
 * Each method checks the measurement's flag c: when it is set, the call goes to its b member;
 * otherwise it goes through the service object returned by a.n(). Listener and interceptor
 * arguments are wrapped in EventListenerAdapter and EventInterceptorAdapter before either path
 * sees them.
 */
package tagmanager.proxy;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import d7.n2_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import k7.b5_2;
import k7.d4_2;
import k7.t4_2;
import k7.u4_2;
import k7.x6_2;

import app.analytics.f6_2;
import app.analytics.h6_2;

public final class AppMeasurementProxy extends MeasurementProxyStub
{
    public AppMeasurement measurement;

    @Override
    public final void registerEventListener(h6_2 listener)
    {
        AppMeasurement measurement = this.measurement;
        EventListenerAdapter adapter = new EventListenerAdapter(listener);
        if (measurement.c)
        {
            measurement.b.f(adapter);
            return;
        }

        u4_2 service = measurement.a.n();
        service.x();
        // When add reports false, the adapter is not stored again; the duplicate only produces a
        // log line and no exception.
        if (!service.m.add(adapter))
        {
            service.h().q.b("OnEventListener already registered");
        }
    }

    @Override
    public final Map<String, Object> getUserProperties()
    {
        AppMeasurement measurement = this.measurement;
        if (measurement.c)
        {
            return measurement.b.l(null, null, true);
        }

        List<x6_2> properties;
        u4_2 service = measurement.a.n();
        service.x();
        service.h().v.b("Getting user properties (FE)");

        // Reading all properties is refused on the analytics worker thread and, per the second
        // check, on the main thread. Both cases yield an empty map rather than an error.
        if (service.f().y())
        {
            service.h().n.b("Cannot get all user properties from analytics worker thread");
            properties = Collections.emptyList();
        }
        else if (n2_2.a())
        {
            service.h().n.b("Cannot get all user properties from main thread");
            properties = Collections.emptyList();
        }
        else
        {
            // Blocks for up to 5000 ms while the b5_2 task fills the reference. A reference that
            // is still null means the wait ran out, which is logged and treated as no properties.
            AtomicReference atomicReference = new AtomicReference();
            ((d4_2)service.i).f().u(atomicReference, 5000L, "get user properties", new b5_2(service, atomicReference));
            properties = (List<x6_2>)atomicReference.get();
            if (properties == null)
            {
                service.h().n.c("Timed out waiting for get user properties, includeInternal", Boolean.TRUE);
                properties = Collections.emptyList();
            }
        }

        // Sized to the list, with each property's i as the key and h() as the value. Two
        // properties with the same key leave only the later one.
        Map<String, Object> result = new q.b_2<String, Object>(properties.size());
        for (x6_2 property : properties)
        {
            result.put(property.i, property.h());
        }

        return result;
    }

    @Override
    public final void setEventInterceptor(f6_2 interceptor)
    {
        AppMeasurement measurement = this.measurement;
        EventInterceptorAdapter adapter = new EventInterceptorAdapter(interceptor);
        if (measurement.c)
        {
            measurement.b.n(adapter);
        }
        else
        {
            u4_2 service = measurement.a.n();
            service.l();
            service.x();
            t4_2 previous = service.l;
            // A new adapter is built on every call, so this comparison always holds. Any call made
            // while an interceptor is already stored therefore reaches the check with a non-null
            // previous value.
            if (adapter != previous)
            {
                m6.q_2.l(previous == null, "EventInterceptor already set.");
            }
            service.l = adapter;
        }
    }

    @Override
    public final void logEvent(long timestampInMillis, Bundle parameters, String event, String origin)
    {
        AppMeasurement measurement = this.measurement;
        if (measurement.c)
        {
            measurement.b.p(timestampInMillis, parameters, event, origin);
        }
        else
        {
            // The arguments are reordered here: event and origin come first, the timestamp last,
            // and two fixed boolean flags sit between them.
            measurement.a.n().H(event, origin, parameters, true, false, timestampInMillis);
        }
    }

    public AppMeasurementProxy(AppMeasurement measurement)
    {
        this.measurement = measurement;
    }
}
