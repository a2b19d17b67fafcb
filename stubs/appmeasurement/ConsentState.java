package appmeasurement;

/**
 * Stand-in for the measurement service's consent state (obfuscated in Play services): the two
 * consents, each granted (TRUE), denied (FALSE) or unset (null).
 */
public final class ConsentState {
    public final Boolean primaryConsent;
    public final Boolean secondaryConsent;

    public ConsentState(Boolean primaryConsent, Boolean secondaryConsent) {
        this.primaryConsent = primaryConsent;
        this.secondaryConsent = secondaryConsent;
    }

    /**
     * Reads "G1" followed by one character per consent: '1' granted, '0' denied, anything else
     * unset. Other strings (and null) leave both unset.
     */
    public static ConsentState fromString(String value) {
        if (value == null || value.length() < 4 || !value.startsWith("G1")) {
            return new ConsentState(null, null);
        }
        return new ConsentState(parse(value.charAt(2)), parse(value.charAt(3)));
    }

    private static Boolean parse(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }
}
