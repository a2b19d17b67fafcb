package y0;

import com.google.android.gms.maps.model.BitmapDescriptor;

/** Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (final in the library) under its obfuscated name: holds the real one. */
public final class c_2 {
    public final BitmapDescriptor real;

    public c_2(BitmapDescriptor real) {
        this.real = real;
    }
}
