package appmeasurement;

/**
 * Stand-in for the measurement service's consent settings (obfuscated in Play services): an app id
 * and its consent string.
 */
public final class ConsentSettings {
    public final String appId;
    public final String consentString;

    public ConsentSettings(String appId, String consentString) {
        this.appId = appId;
        this.consentString = consentString;
    }
}
