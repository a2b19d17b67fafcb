package measurementservice;

/**
 * Stand-in for the measurement service's request data (obfuscated in Play services): the app it is
 * for.
 */
public final class RequestInfo {
    public final String identifier;

    public RequestInfo(String identifier) {
        this.identifier = identifier;
    }
}
