package app.events;

/** Stand-in for datatransport's Transformer: turns an event payload of type T into R (bytes on the wire). */
public interface Transformer<T, R> {
    R apply(T input);
}
