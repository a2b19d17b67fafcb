/*
 * Abstract event value with a builder. toBuilder copies every property into a new builder, and the
 * metadata is copied into a fresh HashMap so the builder's edits leave this event's map untouched.
 * getInt and getString read the metadata with fallbacks for missing keys.
 */
package app.transport;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

/** Internal representation of an event. */
@AutoValue
public abstract class EventInternal {

    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract Priority getPriority();

    public abstract long getUptimeMillis();

    public abstract long getEventMillis();

    public abstract Map<String, String> getMetadata();

    public final AutoValue_EventInternal.Builder toBuilder() {
        AutoValue_EventInternal.Builder builder = new AutoValue_EventInternal.Builder();
        String transportName = getTransportName();
        if (transportName == null) {
            // A missing transport name is refused here, while a null code is copied into the
            // builder as it is.
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        builder.code = getCode();
        builder.setPriority(getPriority());
        builder.eventMillis = getEventMillis();
        builder.uptimeMillis = getUptimeMillis();
        builder.autoMetadata = new HashMap<>(getMetadata());
        return builder;
    }

    @AutoValue.Builder
    public abstract static class EventInternalBuilder {
        public final void addMetadata(String key, String value) {
            // Works only when this builder is an AutoValue_EventInternal.Builder whose metadata
            // map has already been set, for instance through toBuilder; otherwise the cast fails
            // or the state exception is thrown.
            Map<String, String> metadata = ((AutoValue_EventInternal.Builder) this).autoMetadata;
            if (metadata == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            metadata.put(key, value);
        }
    }

    public final int getInt(String key) {
        String value = this.getMetadata().get(key);
        // A missing key gives 0 and "42" gives 42, while a value that is not a decimal integer
        // throws NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value);
    }

    public final String getString(String key) {
        String value = this.getMetadata().get(key);
        return value == null ? "" : value;
    }
}
