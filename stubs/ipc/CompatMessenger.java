package ipc;

import android.os.IBinder;

/** Stand-in for Play services' MessengerCompat: the messenger of a peer that speaks IMessengerCompat, kept as its binder. */
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
