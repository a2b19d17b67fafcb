/*
 * Passes intercepted events to an f6_2 target by queuing a g6_2 task on the target's h.e executor,
 * with the origin given both unchanged and with "+gtm" appended.
 */
package tagmanager.proxy;

import android.os.Bundle;

import k7.t4_2;

import app.analytics.f6_2;
import app.analytics.g6_2;

public final class EventInterceptorAdapter implements t4_2
{

    public EventInterceptor interceptor;

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String appId) {

        f6_2 target = (f6_2) this.interceptor;

        // No suffix check is made here, so origin "app+gtm" is passed on as "app+gtm+gtm".
        target.h.e.execute(new g6_2(target, appId, bundle, origin + "+gtm", timestamp, origin));

    }

    public EventInterceptorAdapter(f6_2 interceptor) {

        this.interceptor = interceptor;

    }

}
