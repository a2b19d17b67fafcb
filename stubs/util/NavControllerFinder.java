package util;

/**
 * Stand-in for the Tag Manager runtime's base16 helper under the name util.NavControllerFinder:
 * bytes to upper-case hex digits and back (either case; an odd length or a non-hex digit is refused
 * with IllegalArgumentException); bytesToHex and hexToBytes are the same under the names
 * app.util.NavControllerFinder (its other name) is called by.
 */
public class NavControllerFinder {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    protected NavControllerFinder() {
    }

    public static String encodeHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = DIGITS[(bytes[i] >> 4) & 15];
            chars[2 * i + 1] = DIGITS[bytes[i] & 15];
        }
        return new String(chars);
    }

    public static byte[] decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string has an odd number of digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit in " + hex);
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        return encodeHex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return decodeHex(hex);
    }
}
