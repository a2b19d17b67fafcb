package app.transport;

import java.util.Arrays;

/**
 * Stand-in for datatransport's TransportContext: the backend name, the priority (level) and the
 * extras (data) events are sent with; equal by value. Builder is how stored contexts are read back.
 * newBuilder is TransportContext.builder(). u5.k_2, app.transport.k_2 and records.RecordFactory are its
 * other names.
 */
public class ContextRecord {
    public final String name;
    public final Priority level;
    public final byte[] data;

    public ContextRecord(String name, Priority level, byte[] data) {
        this.name = name;
        this.level = level;
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContextRecord)) {
            return false;
        }
        ContextRecord that = (ContextRecord) o;
        return name.equals(that.name) && level == that.level && Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 1000003) ^ level.hashCode()) * 1000003 ^ Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "TransportContext(" + name + ", " + level + ")";
    }

    public static final class Builder {
        public String name;
        public Priority level;
        public byte[] data;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLevel(Priority level) {
            this.level = level;
            return this;
        }

        public ContextRecord build() {
            if (name == null || level == null) {
                throw new IllegalStateException("Missing required properties: name, level");
            }
            return new ContextRecord(name, level, data);
        }
    }
}
