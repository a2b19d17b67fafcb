package records;

import app.transport.ContextRecord;

/** Stand-in: another name of datatransport's TransportContext in the decompiled code; see app.transport.ContextRecord. */
public final class RecordFactory extends ContextRecord {
    private RecordFactory() {
        super(null, null, null);
    }
}
