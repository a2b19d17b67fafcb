package f7;

import android.content.Context;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for FusedLocationProviderClient under its obfuscated name: f(request, callback) =
 * requestLocationUpdates (main looper), e(callback) = removeLocationUpdates.
 */
public class a_2 extends location.LocationClient {
    public a_2(Context context) {
        super(context);
    }

    public final Task<Void> f(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback);
    }

    public final Task<Void> e(LocationCallback callback) {
        return removeLocationUpdates(callback);
    }
}
