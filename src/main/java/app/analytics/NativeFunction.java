package app.analytics;

/**
 * Base of the functions that run on a CallContext. Subclasses give their body as invoke or as
 * execute.
 */
public abstract class NativeFunction implements Invocable {
    @Override
    public Value<?> evaluate(CallContext context, Value<?>... args) {
        return invoke(context, args);
    }

    public Value<?> invoke(CallContext context, Value<?>... args) {
        return execute(context, args);
    }

    public Value<?> execute(CallContext context, Value<?>... args) {
        throw new UnsupportedOperationException(getClass().getName() + " has no body");
    }
}
