package errors;

/** Stand-in for datatransport's SynchronizationException under a renamed name (not served). */
public final class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
