/*
 * Forwards measurement events to an h6_2 target by queuing an i6_2 task on the target's h.e
 * executor, passing the origin both unchanged and with "+gtm" appended.
 */
package tagmanager.proxy;

import android.os.Bundle;

import k7.s4_2;

import app.analytics.h6_2;
import app.analytics.i6_2;

public final class EventListenerAdapter implements s4_2
{

    public EventListener listener;

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String appId) {

        h6_2 target = (h6_2) this.listener;

        // Events already tagged with the "+gtm" suffix are not forwarded again.
        if (!origin.endsWith("+gtm")) {

            // For example, origin "app" is queued as "app+gtm" alongside "app". A null origin
            // throws at the suffix check.
            target.h.e.execute(new i6_2(target, appId, bundle, origin + "+gtm", timestamp, origin));

        }

    }

    public EventListenerAdapter(h6_2 listener) {

        this.listener = listener;

    }

}
