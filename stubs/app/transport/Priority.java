package app.transport;

/** Stand-in for datatransport's Priority of an event. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
