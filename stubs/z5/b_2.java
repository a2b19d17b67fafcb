/*
 * Unlike AutoValue's class, it lacks equals and hashCode, so events compare by identity.
 */
package z5;

import app.transport.ContextRecord;

/** Stand-in for datatransport's AutoValue_PersistedEvent under its obfuscated name: the three values. */
public final class b_2 extends h {
    private final long id;
    private final ContextRecord transportContext;
    private final u5.a_2 event;

    public b_2(long id, ContextRecord transportContext, u5.a_2 event) {
        if (transportContext == null || event == null) {
            throw new NullPointerException("Null transportContext or event");
        }
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public ContextRecord c() {
        return transportContext;
    }

    @Override
    public u5.a_2 a() {
        return event;
    }
}
