package app.analytics;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.zzed;

/**
 * The Tag Manager service interface of a binder: the service itself when it is in this process,
 * else a proxy to it.
 */
public final class j5_2 {
    private j5_2() {
    }

    public static i5_2 d(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(i5_2.DESCRIPTOR);
        if (local instanceof i5_2) {
            return (i5_2) local;
        }
        return new Proxy(binder);
    }

    public static final class Proxy extends zzed implements i5_2 {
        public Proxy(IBinder binder) {
            super(binder, i5_2.DESCRIPTOR);
        }
    }
}
