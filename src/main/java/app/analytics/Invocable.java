/*
 * Callable that takes a call context and variadic values and returns a value.
 */
package app.analytics;

public interface Invocable {
    Value<?> evaluate(CallContext context, Value<?>... args);
}
