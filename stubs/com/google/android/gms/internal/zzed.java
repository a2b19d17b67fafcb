// Stand-in for Play services' obfuscated binder proxy base (com.google.android.gms.internal.zzed): holds
// the remote binder and its interface descriptor, and makes the transactions of the AIDL proxies.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzed implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zzed(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data parcel that starts with the interface token. */
    protected final Parcel zzZ() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts and returns the reply parcel (the caller recycles it); the data parcel is recycled. */
    protected final Parcel zza(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Transacts without a result; both parcels are recycled. */
    protected final void zzb(int code, Parcel data) {
        zza(code, data).recycle();
    }
}
