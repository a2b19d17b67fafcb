package app.analytics;

/**
 * Exposes one untyped result through getResult, as an Object.
 */
public interface ResultSupplier {
    Object getResult();
}
