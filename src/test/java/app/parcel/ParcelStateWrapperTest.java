/*
 * Writes keyed fields into a Parcel with one ParcelStateWrapper, rewinds the parcel, and reads the
 * fields back through a second wrapper by seeking each key in turn.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fields written under keys are found again by key; a key that was never written is reported missing. */
@RunWith(RobolectricTestRunner.class)
public class ParcelStateWrapperTest {
    @Test
    public void writesFramedFieldsAndSeeksThemByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelStateWrapper out = new ParcelStateWrapper(parcel);
        out.writeFieldStart(1);
        out.writeString("name");
        out.writeFieldStart(2);
        // A null byte array must read back as null, not as an empty array.
        out.writeByteArray(null);
        out.writeFieldStart(3);
        // Field 3 holds two values, which are read back in the same order after a single seek.
        out.writeBoolean(true);
        out.writeByteArray(new byte[] {4, 5});
        // Only the last field is closed with endField; each earlier field is followed directly by
        // the next writeFieldStart.
        out.endField();

        // Rewinding to position 0 lets the reader start from the first field.
        parcel.setDataPosition(0);
        ParcelStateWrapper in = new ParcelStateWrapper(parcel);
        assertTrue(in.seekToKey(1));
        assertEquals("name", in.readString());
        assertTrue(in.seekToKey(2));
        assertNull(in.readByteArray());
        assertTrue(in.seekToKey(3));
        assertTrue(in.readBoolean());
        assertArrayEquals(new byte[] {4, 5}, in.readByteArray());
        // Key 4 was never written, so seeking it reports false.
        assertFalse(in.seekToKey(4));
        parcel.recycle();
    }

    @Test
    public void findsATwoDigitKeyWrittenAfterOneDigitKeys() {
        Parcel parcel = Parcel.obtain();
        ParcelStateWrapper out = new ParcelStateWrapper(parcel);
        // Each key holds key times 100; key 10 is written after 9, so seeking it must pass the
        // three one-digit fields to read 1000.
        for (int key : new int[] {3, 7, 9, 10}) {
            out.writeFieldStart(key);
            out.writeInt(key * 100);
        }
        out.endField();

        parcel.setDataPosition(0);
        ParcelStateWrapper in = new ParcelStateWrapper(parcel);
        assertTrue(in.seekToKey(10));
        assertEquals(1000, in.readInt());
        parcel.recycle();
    }
}
