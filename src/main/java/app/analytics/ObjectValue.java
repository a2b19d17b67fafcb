package app.analytics;

import java.util.Map;

/**
 * A script object: its properties are the map it is given.
 */
public final class ObjectValue extends Value<Map<String, Value<?>>> {
    public boolean locked;

    public ObjectValue(Map map) {
        this.properties = map;
    }

    @Override
    public final Map<String, Value<?>> getValue() {
        return this.properties;
    }

    public final Map<String, Value<?>> getProperties() {
        return this.properties;
    }

    /**
     * A locked object ignores writes to its properties (setProperty checks this).
     */
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final String toString() {
        return "[object Object]";
    }
}
