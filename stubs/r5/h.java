package r5;

/**
 * Stand-in for datatransport's TransportScheduleCallback under its obfuscated name: b is told the
 * outcome of scheduling an event (null when it was scheduled).
 */
public interface h {
    void b(Exception error);
}
