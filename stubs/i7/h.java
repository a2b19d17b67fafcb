package i7;

import android.os.RemoteException;

/**
 * Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (final in the library) under
 * its obfuscated name: an unchecked exception wrapping a RemoteException.
 */
public final class h extends RuntimeException {
    public h(RemoteException cause) {
        super(cause);
    }
}
