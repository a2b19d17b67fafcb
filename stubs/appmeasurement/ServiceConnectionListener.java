package appmeasurement;

/**
 * Stand-in for the measurement service's connection listener (obfuscated in Play services).
 */
public final class ServiceConnectionListener {
    public final MeasurementConnection connection;
    public volatile boolean connecting;

    public ServiceConnectionListener(MeasurementConnection connection) {
        this.connection = connection;
    }
}
