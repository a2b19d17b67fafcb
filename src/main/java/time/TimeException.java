/*
 * Unchecked exception that carries a message and, optionally, the exception that caused it.
 */
package time;

public class TimeException extends RuntimeException {

    public TimeException(String message) {
        super(message);
    }

    public TimeException(String message, Exception cause) {
        super(message, cause);
    }
}
