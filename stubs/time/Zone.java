package time;

import org.joda.time.DateTimeZone;

/**
 * Stand-in for Joda-Time's DateTimeZone under the name the decompiled code uses (time.Zone; time.Zones
 * is another name of it). It carries the real zone; UTC and getDefault() hand on to DateTimeZone.
 */
public class Zone {
    public static final Zone UTC = new Zone(DateTimeZone.UTC);

    /** The real Joda-Time zone. */
    public final DateTimeZone zone;

    protected Zone(DateTimeZone zone) {
        this.zone = zone;
    }

    public static Zone getDefault() {
        return new Zone(DateTimeZone.getDefault());
    }
}
