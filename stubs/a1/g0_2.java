package a1;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.room.util.CursorUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an R8-merged class of the decompiled code: static members of several libraries under
 * one obfuscated name, each handing on to what it stands for (n to the app's helper).
 */
public final class g0_2 {
    private g0_2() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The app's hide-keyboard helper. */
    public static void n(Fragment fragment) {
        com.zalnetia.core.utils.UiHelpers.hideKeyboard(fragment);
    }

    /** kotlin.LazyKt.lazy */
    public static <T> pc.h<T> o(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new pc.h<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** CameraUpdateFactory's delegate (ICameraUpdateFactoryDelegate) */
    public static final h7.CameraUpdateFactoryDelegate i = new h7.CameraUpdateFactoryDelegate();

    /** CameraUpdateFactory.newLatLngZoom */
    public static CameraUpdate p(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
