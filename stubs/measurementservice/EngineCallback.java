package measurementservice;

/**
 * Stand-in for a callback of the measurement service's engine (obfuscated in Play services).
 */
public final class EngineCallback {
    public final MeasurementEngine engine;

    public EngineCallback(MeasurementEngine engine) {
        this.engine = engine;
    }
}
