package g7;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Stand-in for Play services' OnMapReadyCallback under its obfuscated name: a = onMapReady, given
 * the map as g7.a_2. It is the real callback too, so the map fragment can be handed it.
 */
public interface c_2 extends OnMapReadyCallback {
    void a(a_2 map);

    @Override
    default void onMapReady(GoogleMap map) {
        a(new a_2(map));
    }
}
