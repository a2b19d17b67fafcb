package z5;

import app.transport.ContextRecord;

/**
 * Stand-in for datatransport's PersistedEvent under its obfuscated name: an event read back from
 * the store, b = its row id, c = its transport context, a = the event.
 */
public abstract class h {
    public abstract long b();

    public abstract ContextRecord c();

    public abstract u5.a_2 a();
}
