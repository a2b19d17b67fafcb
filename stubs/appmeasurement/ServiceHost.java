package appmeasurement;

/**
 * Stand-in for the measurement service host (obfuscated in Play services): its settings and the
 * manager of its properties and consents.
 */
public final class ServiceHost {
    public final Config settings = new Config();
    public final ConditionalPropertyManager manager = new ConditionalPropertyManager(this);
}
