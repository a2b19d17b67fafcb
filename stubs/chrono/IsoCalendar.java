package chrono;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

import time.Zone;

/** Stand-in for Joda-Time's ISOChronology under the name the decompiled code uses. */
public final class IsoCalendar {
    private IsoCalendar() {
    }

    public static ISOChronology getInstance(Zone zone) {
        return ISOChronology.getInstance(zone.zone);
    }

    public static ISOChronology getInstance(DateTimeZone zone) {
        return ISOChronology.getInstance(zone);
    }
}
