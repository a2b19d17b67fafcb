package app.measurement;

import android.net.Uri;

/**
 * Declares a Uri getter and a deliver callback that takes an ApiClient.
 */
public abstract interface UriSource {
	public abstract void deliver(final ApiClient client);
	public abstract Uri getUri();
}
