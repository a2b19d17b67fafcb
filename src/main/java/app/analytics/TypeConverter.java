package app.analytics;

/**
 * ValueUtils under the name some of the built-in functions use.
 */
public final class TypeConverter extends ValueUtils {
    private TypeConverter() {
    }
}
