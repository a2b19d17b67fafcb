package app.analytics;

/**
 * A function as a script value.
 */
public final class FunctionValue extends Value<Function> {
    public final Function function;

    public FunctionValue(Function function) {
        this.function = function;
    }

    @Override
    public final Function getValue() {
        return this.function;
    }

    public final Function getFunction() {
        return this.function;
    }

    /**
     * The function as an Invocable; scripts run in a Context2, the only kind of CallContext.
     */
    public final Invocable getInvocable() {
        return (context, args) -> this.function.evaluate((Context2) context, args);
    }

    @Override
    public final String toString() {
        return "function";
    }
}
