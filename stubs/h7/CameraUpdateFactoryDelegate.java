package h7;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Play services' ICameraUpdateFactoryDelegate (a1.g0_2.i): i0 = newLatLng, the camera
 * update wrapped as the map delegate takes it. The real CameraUpdateFactory answers (and refuses
 * while the Maps SDK is not initialized).
 */
public final class CameraUpdateFactoryDelegate {
    public t6.b_2 i0(LatLng latLng) throws RemoteException {
        return new t6.d(CameraUpdateFactory.newLatLng(latLng));
    }
}
