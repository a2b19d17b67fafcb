package f7;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient under the names the
 * decompiled code uses: f = requestLocationUpdates (updates on the main looper), e =
 * removeLocationUpdates. Everything else is the real client.
 */
public class a_2 extends FusedLocationProviderClient {
    public a_2(Context context) {
        super(context);
    }

    public final Task<Void> f(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    public final Task<Void> e(LocationCallback callback) {
        return removeLocationUpdates(callback);
    }
}
