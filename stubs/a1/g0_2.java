package a1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for an R8-merged class of the decompiled code: static members of several libraries under
 * one obfuscated name. Each member hands on to the library function it stands for.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
