/*
 * Reads the install referrer once from the "gtm_install_referrer" shared preferences and caches it
 * in a static field. It then returns either the whole referrer or one named parameter parsed from
 * it as a URL query string.
 */
package app.analytics;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * Provides utility methods to read install referrer.
 */
public final class ReferrerUtil {
	private static final HashMap<String, String> service = new HashMap<>();
	public static String referrer;

	public static String getReferrerParam(Context connection, String group) {
		if (referrer == null) {
			synchronized (ReferrerUtil.class) {
				if (referrer == null) {
					var preferences = connection.getSharedPreferences("gtm_install_referrer", 0);
					// A missing preferences object or missing key caches "" rather than null, so
					// the preferences are never read again.
					referrer = preferences != null ? preferences.getString("referrer", "") : "";
				}
			}
		}
		return getQueryParam(referrer, group);
	}

	public static String getQueryParam(String input, String group) {
		if (group == null) {
			// With no group, the whole referrer is returned, or null when it is empty.
			if (input.length() > 0) return input;
			return null;
		}
		return Uri.parse(String.valueOf(input).length() != 0 ? "http://hostname/?".concat(String.valueOf(input)) : new String("http://hostname/?")).getQueryParameter(group);
	}
}
