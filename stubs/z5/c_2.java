package z5;

/**
 * Stand-in for datatransport's EventStore under its obfuscated name (not served): C = the transport
 * contexts that have pending events, j = clean up the events past their keep time (the count removed).
 */
public interface c_2 {
    Iterable<Object> C();

    int j();
}
