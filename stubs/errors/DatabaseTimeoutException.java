package errors;

/** Stand-in: another name of datatransport's SynchronizationException in the decompiled code; see a6.a_2. */
public final class DatabaseTimeoutException extends a6.a_2 {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
