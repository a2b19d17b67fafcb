package time;

/** Stand-in: another name of Joda-Time's DateTimeZone in the decompiled code; see time.Zone. */
public final class Zones extends Zone {
    private Zones() {
        super(null);
    }
}
