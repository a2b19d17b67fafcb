package u5;

import app.transport.ContextRecord;
import app.transport.Priority;

/** Stand-in: another name of datatransport's TransportContext in the decompiled code; see app.transport.ContextRecord. */
public class k_2 extends ContextRecord {
    public k_2(String name, Priority level, byte[] data) {
        super(name, level, data);
    }
}
