// Stand-in for Play services' obfuscated binder stub base (com.google.android.gms.internal.zzee): a
// local Binder that is its own IInterface (subclasses attach their descriptor).
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzee extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
