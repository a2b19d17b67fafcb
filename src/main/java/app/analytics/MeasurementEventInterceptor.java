package app.analytics;

/**
 * Passes its ContainerLoader to the f6_2 constructor and adds nothing else.
 */
public final class MeasurementEventInterceptor extends f6_2 {
    public MeasurementEventInterceptor(ContainerLoader loader) {
        super(loader);
    }
}
