package app.transport;

import app.events.ContextKey;
import app.events.Event;
import app.events.Transformer;

/** Stand-in for datatransport's SendRequest: an event to send, where to, and how to encode it. */
public abstract class SendRequest {
    public abstract ContextRecord getTransportContext();

    public abstract String getTransportName();

    public abstract Event<?> getEvent();

    public abstract Transformer<?, byte[]> getTransformer();

    public abstract ContextKey getEncoding();
}
