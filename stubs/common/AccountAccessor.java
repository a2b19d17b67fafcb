package common;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' IAccountAccessor (obfuscated), called members only: the stub's
 * transaction code and the proxy of a remote accessor.
 */
public interface AccountAccessor extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    abstract class Stub extends android.os.Binder implements AccountAccessor {
        public static final int code = 2;

        public static final class Proxy implements AccountAccessor {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
