package app.analytics;

import tagmanager.proxy.EventListenerStub;

/**
 * The Tag Manager's measurement event listener: the events reach the loader h on its executor e
 * (EventListenerAdapter, i6_2).
 */
public class h6_2 extends EventListenerStub {
    public final ContainerLoader h;

    public h6_2(ContainerLoader loader) {
        this.h = loader;
    }
}
