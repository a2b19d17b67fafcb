package app.analytics;

/**
 * Base of the built-in functions. Subclasses give their body as invoke or as call; the evaluator
 * hands them their arguments already evaluated.
 */
public abstract class BaseFunction implements Function {
    @Override
    public Value<?> evaluate(Context2 context, Value<?>... args) {
        return invoke(context, args);
    }

    public Value<?> invoke(Context2 context, Value<?>... args) {
        return call(context, args);
    }
}
