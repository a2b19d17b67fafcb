// Stand-in for Play services' obfuscated parcel helpers (com.google.android.gms.internal.zzef): writes
// binders and nullable parcelables, reads a map.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;

public final class zzef {
    private zzef() {
    }

    public static void zza(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A presence flag, then the parcelable. */
    public static void zza(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static HashMap zzc(Parcel parcel) {
        return parcel.readHashMap(zzef.class.getClassLoader());
    }
}
