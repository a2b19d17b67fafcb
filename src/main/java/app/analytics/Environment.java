package app.analytics;

/**
 * Where a function reads the data of the event it runs for (see app.runtime.SpecialValue).
 */
public interface Environment {
}
