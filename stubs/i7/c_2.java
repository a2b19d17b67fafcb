package i7;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Play services' Marker under its obfuscated names, over the real marker: a() = getTag,
 * b = setIcon (y0.c_2 holds the real descriptor); field a stands for the marker's remote delegate
 * (IMarkerDelegate), whose members the code calls directly: getTitle, getPosition, O0 = getSnippet,
 * y = showInfoWindow.
 */
public class c_2 {
    public final Marker real;
    public final Delegate a;

    public c_2(Marker real) {
        this.real = real;
        this.a = new Delegate(real);
    }

    public Object a() {
        return real.getTag();
    }

    public void b(y0.c_2 icon) {
        real.setIcon(icon == null ? null : icon.real);
    }

    public Object getTag() {
        return real.getTag();
    }

    public void setTag(Object tag) {
        real.setTag(tag);
    }

    /** The marker's remote delegate, answered by the real marker. */
    public static final class Delegate {
        private final Marker marker;

        Delegate(Marker marker) {
            this.marker = marker;
        }

        public String getTitle() throws RemoteException {
            return marker.getTitle();
        }

        public LatLng getPosition() throws RemoteException {
            return marker.getPosition();
        }

        public String O0() throws RemoteException {
            return marker.getSnippet();
        }

        public void y() throws RemoteException {
            marker.showInfoWindow();
        }
    }
}
