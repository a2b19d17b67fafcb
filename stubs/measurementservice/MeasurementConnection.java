package measurementservice;

/**
 * Stand-in for the measurement client's ServiceConnection (obfuscated in Play services): the
 * connection it belongs to.
 */
public final class MeasurementConnection {
    public final CallContext owner;

    public MeasurementConnection(CallContext owner) {
        this.owner = owner;
    }
}
