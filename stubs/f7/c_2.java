package f7;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

/** Stand-in for com.google.android.gms.location.LocationServices: a = API. */
public final class c_2 {
    public static final Api<Api.ApiOptions.NoOptions> a = LocationServices.API;

    private c_2() {
    }
}
