package a6;

/** Stand-in for datatransport's SynchronizationException under its obfuscated name (errors.DatabaseTimeoutException is its other name). */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
