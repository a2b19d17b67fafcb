package app.util;

/**
 * Stand-in for an R8 string-building outline under the name app.util.StringHelper: the three parts
 * joined in a builder of the given capacity.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String format(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
