/*
 * Measurement calls made by tag manager code. AppMeasurementProxy serves them locally, and
 * MeasurementProxyClient sends them across a binder.
 */
package tagmanager.proxy;

import android.os.Bundle;
import android.os.IInterface;

import java.util.Map;

import app.analytics.f6_2;
import app.analytics.h6_2;

public interface MeasurementProxy extends IInterface
{
    void registerEventListener(h6_2 listener);

    Map getUserProperties();

    void setEventInterceptor(f6_2 interceptor);

    void logEvent(long timestampInMillis, Bundle parameters, String event, String origin);
}
