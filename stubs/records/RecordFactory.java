package records;

import app.transport.ContextRecord;

/** Stand-in for datatransport's TransportContext.builder() under the name the code uses. */
public final class RecordFactory {
    private RecordFactory() {
    }

    public static ContextRecord.Builder newBuilder() {
        return new ContextRecord.Builder();
    }
}
