package app.analytics;

/**
 * A function of the script runtime. Implementations give their body as evaluate or as call (the
 * two names of one method); evaluate is what callers use.
 */
public interface Function {
    default Value<?> evaluate(Context2 context, Value<?>... args) {
        return call(context, args);
    }

    default Value<?> call(Context2 context, Value<?>... args) {
        throw new UnsupportedOperationException(getClass().getName() + " has no body");
    }
}
