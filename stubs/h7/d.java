package h7;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Play services' IProjectionDelegate under its obfuscated name, over the real
 * Projection: n0 = toScreenLocation (the point wrapped), Y0 = fromScreenLocation (of a wrapped point).
 */
public final class d {
    private final Projection projection;

    public d(Projection projection) {
        this.projection = projection;
    }

    public t6.b_2 n0(LatLng position) throws RemoteException {
        return new t6.d(projection.toScreenLocation(position));
    }

    public LatLng Y0(t6.b_2 point) throws RemoteException {
        return projection.fromScreenLocation((Point) t6.d.o(point));
    }
}
