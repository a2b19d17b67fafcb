/*
 * Holds a ClientRegistry, an empty pending-request list, and an ApiClient built from this holder
 * and the zze value, which is initialized before being stored as dispatcher.
 */
package app.measurement;

import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.common.util.zze;

import java.util.ArrayList;

public class ConnectionHolder<T extends ConnectionHolder> {
	public final ApiClient dispatcher;
	public final ClientRegistry client;
	public final ArrayList pendingRequests;

	public ConnectionHolder(final ClientRegistry c, zze zze) {
		this.client = zzbo.zzu(c);
		pendingRequests = new ArrayList();
		ApiClient apiClient = new ApiClient(this, zze);
		apiClient.initialize();
		dispatcher = apiClient;
	}

}
