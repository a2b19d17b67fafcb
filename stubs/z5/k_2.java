package z5;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

import app.transport.AutoValue_EventInternal;
import app.transport.ContextRecord;

/**
 * Stand-in for the R8-merged lambda of datatransport's SQLiteEventStore that reads the rows of the
 * events query (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code,
 * inline) into the list, each as an event of the context (with the context's priority and no
 * metadata yet). The project's EventInternal holds no payload, so the payload columns are not read.
 */
public final class k_2 implements l_2.a_2 {
    public final l_2 store;
    public final List<h> events;
    public final ContextRecord context;

    public k_2(l_2 store, List events, ContextRecord context) {
        this.store = store;
        this.events = events;
        this.context = context;
    }

    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        while (cursor.moveToNext()) {
            AutoValue_EventInternal.Builder builder = new AutoValue_EventInternal.Builder();
            builder.transportName = cursor.getString(1);
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            builder.code = cursor.isNull(6) ? null : cursor.getInt(6);
            builder.setPriority(context.level);
            builder.autoMetadata = new HashMap<>();
            events.add(new b_2(cursor.getLong(0), context, new u5.a_2(builder.build())));
        }
        return null;
    }
}
