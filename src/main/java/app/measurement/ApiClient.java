package app.measurement;

import com.google.android.gms.common.util.zze;

import java.util.HashMap;

/**
 * One measurement: the holder it was made for, when it was made, and its data, one object per
 * data class.
 */
public final class ApiClient {
    public final Object source;
    public final zze clock;
    public final HashMap<Class<?>, Object> data = new HashMap<>();
    public long timestamp;

    public ApiClient(Object source, zze clock) {
        this.source = source;
        this.clock = clock;
    }

    public final void initialize() {
        this.timestamp = this.clock.currentTimeMillis();
    }

    /**
     * The data of the given class, made with its no-argument constructor the first time.
     */
    public final synchronized <T> T get(Class<T> type) {
        Object value = this.data.get(type);
        if (value == null) {
            try {
                value = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            }
            this.data.put(type, value);
        }
        return type.cast(value);
    }
}
