package app.events;

/** Stand-in for datatransport's Encoding: the name of a payload encoding, equal by name (keys.ContextKey and r5.b_2 are its other names). */
public class ContextKey {
    public final String name;

    public ContextKey(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextKey && name.equals(((ContextKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
