package app.transport;

/** Stand-in for datatransport's TransportRuntimeComponent base: the component whose providers wire the runtime. */
public abstract class TransportComponent {
}
