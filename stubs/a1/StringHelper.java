package a1;

/**
 * Stand-in for R8's string-building outlines under the name a1.StringHelper: newBuilder is
 * new StringBuilder(start); join builds one string of the parts in a builder of the given capacity.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String join(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
