package keys;

/** Stand-in for datatransport's Encoding under a renamed name (not served): an encoding by its name. */
public final class ContextKey {
    public final String name;

    private ContextKey(String name) {
        this.name = name;
    }

    public static ContextKey of(String name) {
        return new ContextKey(name);
    }
}
