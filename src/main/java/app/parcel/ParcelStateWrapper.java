/*
 * Reads and writes keyed fields in an Android Parcel, each field stored as a header of two ints,
 * its total length and its key, followed by the payload. Writing calls writeFieldStart once per
 * field, which closes the previous field by backfilling its length through endField, so the last
 * field is finished only by an explicit endField call. Reading walks the headers with seekToKey,
 * and copy builds a nested wrapper bounded to the current field. The position, pending key and
 * start-offset table are mutable state shared by these calls.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelStateWrapper extends ParcelStateBase {

    public final Parcel parcel;
    /**
     * Bounds of the region this wrapper may walk; endPosition is exclusive, since seekToKey stops
     * once position reaches it.
     */
    public final int startPosition;
    public final int endPosition;
    public final String indent;

    /**
     * Offset of the next unread field header while reading.
     */
    public int position;
    /**
     * Key of the field whose length is still a placeholder; -1 means no field is open.
     */
    public int pendingKey = -1;
    /**
     * Maps each written key to the offset of its header, so endField can return there to write the
     * length.
     */
    public final SparseIntArray positions = new SparseIntArray();

    public ParcelStateWrapper(
        Parcel parcel,
        int position,
        int end,
        String indent,
        ArrayMap<String, Method> getters,
        ArrayMap<String, Method> setters,
        ArrayMap<String, Class> classes
    ) {
        super(getters, setters, classes);
        this.parcel = parcel;
        this.startPosition = position;
        this.endPosition = end;
        this.position = position;
        this.indent = indent;
    }

    public ParcelStateWrapper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    /**
     * Key of the most recently read header; -1 until seekToKey reads one, which is below any
     * non-negative key, so the first seek always reads at least one header.
     */
    public int key = -1;

    /** Skips field by field until the given key is found or a greater key is reached. */
    @Override
    public boolean seekToKey(final int key) {
        // Example with fields keyed 1, 3 and 5: seekToKey(3) reads key 1, then key 3, and returns
        // true on the next pass with the parcel positioned at field 3's payload; a later
        // seekToKey(4) reads key 5 and returns false, leaving key 5 ready for seekToKey(5).
        while (position < endPosition) {
            // Stopping early relies on fields having been written in ascending key order.
            if (this.key == key) {
                return true;
            } else if (this.key > key) {
                return false;
            }
            parcel.setDataPosition(position);
            final int length = parcel.readInt(); // read field size
            this.key = parcel.readInt();         // read field's key
            // The stored length includes the 8-byte header, so adding it lands position on the
            // next header while the parcel itself stays just past this key.
            position += length;
        }
        // Covers a match on the last field, whose advance ends the loop before the check inside it
        // can run.
        return this.key == key;
    }

    @Override
    public ParcelStateWrapper copy() {
        // The child starts at the parcel's current position, which after a successful seek is the
        // field's payload, and ends at the next header; if no header has been read yet it inherits
        // the whole range. The getter, setter and class maps are passed along as the same objects.
        return new ParcelStateWrapper(
                parcel,
                parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                indent + "  ",
                getters,
                setters,
                classes
        );
    }

    @Override
    public void writeFieldStart(final int key) {
        endField();
        pendingKey = key;
        positions.put(key, parcel.dataPosition());
        // Placeholder length, overwritten by endField once the payload size is known.
        writeInt(0); // field length
        writeInt(key);
    }

    @Override
    public void writeBoolean(final boolean source) {
        parcel.writeInt(source ? 1 : 0);
    }

    @Override
    public void writeByteArray(final byte[] source) {
        if (source != null) {
            final int length = source.length;
            // The explicit length lets readByteArray allocate the array before filling it; -1
            // marks null.
            parcel.writeInt(length);
            parcel.writeByteArray(source);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeParcelable(final Parcelable source) {
        parcel.writeParcelable(source, 0);
    }

    @Override
    public void writeCharSequence(final CharSequence source) {
        TextUtils.writeToParcel(source, parcel, 0);
    }

    @Override
    public void writeInt(final int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeString(final String source) {
        parcel.writeString(source);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 or 0 written by writeBoolean.
        return (parcel.readInt() != 0);
    }

    @Override
    public byte[] readByteArray() {
        final int length = parcel.readInt();
        if (length >= 0) {
            final byte[] data = new byte[length];
            parcel.readByteArray(data);
            return data;
        } else {
            return null;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    /**
     * Resolves the stored class through this class's own class loader.
     */
    @Override
    public <T extends Parcelable> T readParcelable() {
        //noinspection ConstantConditions
        return parcel.readParcelable(ParcelStateWrapper.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    /** Writes the length of the currently open field back to its header. */
    public void endField() {
        // Example: a field with key 3 and one int payload starts at offset 100, so the parcel ends
        // at 112 and 12 is written at offset 100 before the position returns to 112.
        if (pendingKey >= 0) {
            final int start = positions.get(pendingKey);
            final int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

}
