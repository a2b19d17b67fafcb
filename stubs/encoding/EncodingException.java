package encoding;

/** Stand-in for firebase-encoders' EncodingException under a renamed name (not served). */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
