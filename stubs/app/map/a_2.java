package app.map;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import z5.l_2;

/**
 * Stand-in for an R8-merged lambda class of datatransport's SQLiteEventStore under the name the
 * code uses; kind 4 (the only one the code makes) reads event_metadata rows (event_id, name, value)
 * into the map: event id -> its set of name/value pairs.
 */
public final class a_2 implements l_2.a_2 {
    public final int kind;
    public final Map<Long, Set<l_2.b_2>> target;

    public a_2(int kind, Map target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<l_2.b_2> metadata = target.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                target.put(eventId, metadata);
            }
            metadata.add(new l_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
