/*
 * Event record holding a name, parameters, origin, time and an active flag. User properties are
 * fetched lazily from a measurement proxy. A null bundle becomes an empty one, so getParams never
 * returns null. getData asks the proxy and caches the map. On a RemoteException it logs the error
 * and returns null, leaving the cache empty so that a later call retries.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.util.zze;

import java.util.Date;
import java.util.Map;

import tagmanager.proxy.MeasurementProxy;

public final class MeasurementEvent implements zze {
    public final String name;
    public final Bundle params;
    public Map<String, Object> cachedData;
    public final String origin;
    public boolean active;
    public final MeasurementProxy proxy;
    public final Date timestamp;

    public MeasurementEvent(String name, Bundle bundle, String origin, Date date, boolean active,
            MeasurementProxy measurementProxy) {
        this.name = name;
        this.params = bundle == null ? new Bundle() : bundle;
        this.timestamp = date;
        this.origin = origin;
        this.active = active;
        this.proxy = measurementProxy;
    }

    public final void deactivate() {
        this.active = false;
    }

    public final Map<String, Object> getData() {
        // The cache counts as filled only when it is non-null, so a proxy that returns null is
        // queried again on every call.
        if (this.cachedData == null) {
            try {
                // keeps the catch clause legal when the proxy call declares no RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                this.cachedData = this.proxy.getUserProperties();
            } catch (RemoteException e) {
                String message = e.getMessage();
                // The capacity is the message length plus the 32 characters of the prefix. A null
                // message is appended as "null".
                androidx.activity.m_2.u(new StringBuilder(String.valueOf(message).length() + 32).append("Error calling measurement proxy:").append(message).toString());
            }
        }
        return this.cachedData;
    }

    public final String getName() {
        return this.name;
    }

    public final Bundle getParams() {
        return this.params;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final long getTimestampMillis() {
        // A NullPointerException follows if the event was built with a null date.
        return this.timestamp.getTime();
    }
}
