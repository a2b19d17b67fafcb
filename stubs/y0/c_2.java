package y0;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Stand-in for an R8-merged Maps SDK holder under one obfuscated name: made with a
 * BitmapDescriptor (final in the library) it holds the real one; made with a projection delegate it
 * is the Projection, whose delegate the code reads as h.
 */
public final class c_2 {
    public final BitmapDescriptor real;
    public final Object h;

    public c_2(BitmapDescriptor real) {
        this.real = real;
        this.h = null;
    }

    public c_2(h7.d projectionDelegate) {
        this.real = null;
        this.h = projectionDelegate;
    }
}
