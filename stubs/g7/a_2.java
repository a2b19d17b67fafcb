package g7;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for Play services' GoogleMap under its obfuscated names, over the real map of
 * play-services-maps: f = setOnMarkerClickListener, c = getUiSettings, d = setMyLocationEnabled(true),
 * b = animateCamera; field a stands for the map's remote delegate (IGoogleMapDelegate), whose members
 * the code calls directly: M0 = setOnInfoWindowClickListener, G = clear, L = setInfoWindowAdapter,
 * c0 = getProjection, C = moveCamera, r0 = getCameraPosition, u0 = setOnMapClickListener. The nested
 * listener types are the map's listener interfaces, each also the real one it stands for.
 */
public class a_2 {
    public final GoogleMap real;
    public final Delegate a;

    public a_2(GoogleMap real) {
        this.real = real;
        this.a = new Delegate(real);
    }

    public void f(e_2 listener) {
        real.setOnMarkerClickListener(listener);
    }

    public UiSettings c() {
        return real.getUiSettings();
    }

    public void d() {
        real.setMyLocationEnabled(true);
    }

    public void b(CameraUpdate update) {
        real.animateCamera(update);
    }

    public void b(androidx.lifecycle.v_2 update) {
        real.animateCamera((CameraUpdate) t6.d.o(update.i));
    }

    public void moveCamera(CameraUpdate update) {
        real.moveCamera(update);
    }

    public void clear() {
        real.clear();
    }

    public i7.c_2 addMarker(MarkerOptions options) {
        Marker marker = real.addMarker(options);
        return marker == null ? null : new i7.c_2(marker);
    }

    /** The map's remote delegate, answered by the real map. */
    public static final class Delegate {
        private final GoogleMap map;

        Delegate(GoogleMap map) {
            this.map = map;
        }

        public void M0(f_2 wrapper) throws RemoteException {
            map.setOnInfoWindowClickListener(wrapper.listener);
        }

        public void G() throws RemoteException {
            map.clear();
        }

        public void L(g_2 wrapper) throws RemoteException {
            map.setInfoWindowAdapter(wrapper.adapter);
        }

        public h7.d c0() throws RemoteException {
            return new h7.d(map.getProjection());
        }

        public void C(t6.b_2 cameraUpdate) throws RemoteException {
            map.moveCamera((CameraUpdate) t6.d.o(cameraUpdate));
        }

        public CameraPosition r0() throws RemoteException {
            return map.getCameraPosition();
        }

        public void u0(i_2 wrapper) throws RemoteException {
            map.setOnMapClickListener(wrapper.listener);
        }
    }

    /** InfoWindowAdapter: b = getInfoContents, a = getInfoWindow (the code's gives none, so the default frame holds b's view). */
    public interface a_3 extends GoogleMap.InfoWindowAdapter {
        View b(i7.c_2 marker);

        void a();

        @Override
        default View getInfoWindow(Marker marker) {
            a();
            return null;
        }

        @Override
        default View getInfoContents(Marker marker) {
            return b(new i7.c_2(marker));
        }
    }

    /** OnMapLoadedCallback: d = onMapLoaded. */
    public interface b_2 extends GoogleMap.OnMapLoadedCallback {
        void d();

        @Override
        default void onMapLoaded() {
            d();
        }
    }

    /** OnInfoWindowClickListener: p = onInfoWindowClick. */
    public interface c_2 extends GoogleMap.OnInfoWindowClickListener {
        void p(i7.c_2 marker);

        @Override
        default void onInfoWindowClick(Marker marker) {
            p(new i7.c_2(marker));
        }
    }

    /** OnMapClickListener: n = onMapClick (the code does not read the point). */
    public interface d extends GoogleMap.OnMapClickListener {
        void n();

        @Override
        default void onMapClick(LatLng point) {
            n();
        }
    }

    /** OnMarkerClickListener: l = onMarkerClick. */
    public interface e_2 extends GoogleMap.OnMarkerClickListener {
        boolean l(i7.c_2 marker);

        @Override
        default boolean onMarkerClick(Marker marker) {
            return l(new i7.c_2(marker));
        }
    }
}
