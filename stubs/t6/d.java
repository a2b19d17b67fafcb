package t6;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for Play services' ObjectWrapper under its obfuscated name: the constructor wraps an
 * object, o unwraps one (this stand-in's or the library's).
 */
public final class d implements b_2 {
    private final Object wrapped;

    public d(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object o(IObjectWrapper wrapper) {
        if (wrapper instanceof d) {
            return ((d) wrapper).wrapped;
        }
        return ObjectWrapper.unwrap(wrapper);
    }

    @Override
    public IBinder asBinder() {
        return ObjectWrapper.wrap(wrapped).asBinder();
    }
}
