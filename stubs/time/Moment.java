package time;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

/**
 * Stand-in for Joda-Time's DateTime under the name the decompiled code uses, which reads the instant
 * and the chronology as fields. Each constructor and toString hand on to a real DateTime.
 */
public final class Moment {
    public final long millis;
    public final Chronology chronology;

    /** DateTime.now(zone) */
    public Moment(Zone zone) {
        this(new DateTime(zone.zone));
    }

    public Moment(long millis, Chronology chronology) {
        this(new DateTime(millis, chronology));
    }

    private Moment(DateTime dateTime) {
        this.millis = dateTime.getMillis();
        this.chronology = dateTime.getChronology();
    }

    /** ISO 8601 with the zone's offset, as DateTime.toString(). */
    @Override
    public String toString() {
        return new DateTime(this.millis, this.chronology).toString();
    }
}
