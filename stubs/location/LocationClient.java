package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient under the name the
 * decompiled code uses, with the two-argument requestLocationUpdates it calls (updates on the main
 * looper). Everything else is the real client.
 */
public class LocationClient extends FusedLocationProviderClient {
    public LocationClient(Context context) {
        super(context);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback, Looper.getMainLooper());
    }
}
