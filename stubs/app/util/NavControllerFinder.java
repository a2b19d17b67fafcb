package app.util;

/**
 * Stand-in for the Tag Manager runtime's base16 helper under the name app.util.NavControllerFinder:
 * hands on to util.NavControllerFinder.
 */
public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    public static String bytesToHex(byte[] bytes) {
        return util.NavControllerFinder.encodeHex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return util.NavControllerFinder.decodeHex(hex);
    }
}
