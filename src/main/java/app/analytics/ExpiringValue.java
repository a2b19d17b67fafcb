/*
 * Pairs a CachedResult, stored under the generic type through an unchecked cast, with a timestamp
 * that callers read and replace.
 */
package app.analytics;

public final class ExpiringValue<T> {
    public T value;
    public long timestamp;

    public ExpiringValue(CachedResult value, long timestamp) {
        this.value = (T) value;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setValue(CachedResult value) {
        this.value = (T) value;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
