package app.analytics;

/**
 * The runtime's internal values: undefined and null, the loop controls break and continue, the
 * empty result none, and the result of a return statement, which carries the returned value.
 */
public final class ConstValue extends Value<Value<?>> {
    public static final ConstValue UNDEFINED = new ConstValue("undefined");
    public static final ConstValue NULL = new ConstValue("null");
    public static final ConstValue BREAK = new ConstValue("break");
    public static final ConstValue CONTINUE = new ConstValue("continue");
    public static final ConstValue NONE = new ConstValue("none");

    public final String name;
    public final Value<?> returned;

    private ConstValue(String name) {
        this.name = name;
        this.returned = null;
    }

    /**
     * A return of the given value.
     */
    public ConstValue(Value<?> returned) {
        this.name = "return";
        this.returned = returned;
    }

    @Override
    public final Value<?> getValue() {
        return this.returned;
    }

    public final boolean isReturn() {
        return this.returned != null;
    }

    /**
     * A return ends the enclosing statements abruptly.
     */
    public final boolean isAbrupt() {
        return isReturn();
    }

    @Override
    public final String toString() {
        return isReturn() ? this.returned.toString() : this.name;
    }
}
