package app.analytics;

/**
 * Passes its ContainerLoader to the h6_2 constructor and adds nothing else.
 */
public final class MeasurementEventListener extends h6_2 {
    public MeasurementEventListener(ContainerLoader loader) {
        super(loader);
    }
}
