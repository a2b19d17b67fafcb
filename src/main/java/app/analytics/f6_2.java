package app.analytics;

import tagmanager.proxy.EventInterceptorStub;

/**
 * The Tag Manager's measurement event interceptor: the events reach the loader h on its executor e
 * (EventInterceptorAdapter, g6_2).
 */
public class f6_2 extends EventInterceptorStub {
    public final ContainerLoader h;

    public f6_2(ContainerLoader loader) {
        this.h = loader;
    }
}
