package pc;

/**
 * Thrown by TranslationConfiguration.Companion.setTranslation for a file name that no brand
 * configuration has.
 */
public final class MissingTranslationError extends RuntimeException {
    public MissingTranslationError(String message) {
        super(message);
    }
}
