/*
 * A checked exception that carries only the message passed to Exception.
 */
package app.analytics;

public final class SyntaxException extends Exception {
    public SyntaxException(String message) {
        super(message);
    }
}
