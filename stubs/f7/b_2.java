package f7;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/** Stand-in for com.google.android.gms.location.LocationCallback with onLocationResult under its obfuscated name a. */
public abstract class b_2 extends LocationCallback {
    @Override
    public void onLocationResult(LocationResult result) {
        a(result);
    }

    public void a(LocationResult result) {
    }
}
