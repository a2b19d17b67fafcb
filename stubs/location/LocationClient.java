package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient under the names the
 * decompiled code uses, with the two-argument requestLocationUpdates it calls (updates on the main
 * looper), also as f, and removeLocationUpdates as e. Everything else is the real client. f7.a_2 is
 * its other name.
 */
public class LocationClient extends FusedLocationProviderClient {
    public LocationClient(Context context) {
        super(context);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    public final Task<Void> f(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback);
    }

    public final Task<Void> e(LocationCallback callback) {
        return removeLocationUpdates(callback);
    }
}
