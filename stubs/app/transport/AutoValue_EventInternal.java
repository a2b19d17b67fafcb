/*
 * Holds one event's six values; equality here is by identity, unlike AutoValue's generated class,
 * which compares by value.
 */
package app.transport;

import java.util.Map;

/**
 * Stand-in for the AutoValue class generated from app.transport.EventInternal (no annotation
 * processor runs here): the six values and the builder that EventInternal.toBuilder fills.
 */
public final class AutoValue_EventInternal extends EventInternal {
    private final String transportName;
    private final Integer code;
    private final Priority priority;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    AutoValue_EventInternal(String transportName, Integer code, Priority priority, long eventMillis,
                            long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.priority = priority;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static final class Builder extends EventInternal.EventInternalBuilder {
        public String transportName;
        public Integer code;
        public Priority priority;
        public long eventMillis;
        public long uptimeMillis;
        public Map<String, String> autoMetadata;

        public Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        /**
         * This names all three properties whatever is missing, and unset times stay 0, whereas
         * AutoValue names only missing properties and requires both times.
         */
        public EventInternal build() {
            if (transportName == null || priority == null || autoMetadata == null) {
                throw new IllegalStateException("Missing required properties: transportName, priority, autoMetadata");
            }
            return new AutoValue_EventInternal(transportName, code, priority, eventMillis, uptimeMillis, autoMetadata);
        }
    }
}
