package app.events;

/** Stand-in for datatransport's Event: a payload with its event code and priority, equal by value. */
public final class Event<T> {
    public final Integer code;
    public final T payload;
    public final app.transport.Priority priority;

    public Event(Integer code, T payload, app.transport.Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Event)) {
            return false;
        }
        Event<?> that = (Event<?>) o;
        return java.util.Objects.equals(code, that.code) && java.util.Objects.equals(payload, that.payload)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code, payload, priority);
    }
}
