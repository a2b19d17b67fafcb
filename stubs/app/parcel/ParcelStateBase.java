package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Stand-in for the base of androidx.versionedparcelable's VersionedParcelParcel (VersionedParcel,
 * whose member names differ) as app.parcel.ParcelStateWrapper extends it: the three reflection
 * caches it shares with the sub-parcels it makes, and the field-framed read/write operations.
 */
public abstract class ParcelStateBase {
    public final ArrayMap<String, Method> getters;
    public final ArrayMap<String, Method> setters;
    public final ArrayMap<String, Class> classes;

    protected ParcelStateBase(ArrayMap<String, Method> getters, ArrayMap<String, Method> setters,
                              ArrayMap<String, Class> classes) {
        this.getters = getters;
        this.setters = setters;
        this.classes = classes;
    }

    public abstract boolean seekToKey(int key);

    public abstract ParcelStateBase copy();

    public abstract void writeFieldStart(int key);

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeString(String value);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();
}
