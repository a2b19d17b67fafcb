package f7;

import android.content.Context;

/** Stand-in: another name of FusedLocationProviderClient in the decompiled code; see location.LocationClient. */
public class a_2 extends location.LocationClient {
    public a_2(Context context) {
        super(context);
    }
}
