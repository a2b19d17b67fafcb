package k7;

/**
 * Stand-in for Play services' measurement user attribute under its obfuscated name: name i, value
 * h().
 */
public final class x6_2 {
    public final String i;
    public final Object value;

    public x6_2(String name, Object value) {
        this.i = name;
        this.value = value;
    }

    public Object h() {
        return this.value;
    }
}
