/*
 * Immutable span stored as whole seconds plus a nanosecond part, with factories, ordering,
 * equality and text such as PT1H2M5.5S. ofNanos rounds seconds down so the nanosecond part is
 * never negative, and toString relies on that split to print negative spans. Both parts zero
 * yields the shared ZERO.
 */
package time;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class Duration implements Comparable, Serializable {

    private static final Pattern PATTERN =
            Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)D)?" +
                    "(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", Pattern.CASE_INSENSITIVE);

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private static final BigInteger BI_NANOS_PER_SECOND = BigInteger.valueOf(1000000000L);

    public static final Duration ZERO = new Duration(0, 0);

    public final long seconds;

    public Duration(int nanos, long seconds) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Duration of(int nanos, long seconds) {
        // The OR is zero only when both parts are zero; nanos is widened to long before the OR.
        if ((nanos | seconds) == 0) {
            return ZERO;
        }
        return new Duration((int) nanos, seconds);
    }

    public static Duration ofNanos(long nanos) {
        // Example: -1 gives secs 0 and nos -1, which the adjustment below turns into nos 999999999
        // and secs -1.
        long secs = nanos / BI_NANOS_PER_SECOND.longValue();
        int nos = (int) (nanos % BI_NANOS_PER_SECOND.longValue());
        if (nos < 0) {
            nos += BI_NANOS_PER_SECOND.longValue();
            secs--;
        }
        return of(nos, secs);
    }

    public final int nanos;

    @Override
    public int compareTo(Object o) {
        Duration otherDuration = (Duration) o;
        int cmp = com.google.gson.internal.h.l(this.seconds, otherDuration.seconds);
        if (cmp != 0) {
            return cmp;
        }
        return this.nanos - otherDuration.nanos;
    }


    @Override
    public boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (otherDuration instanceof Duration) {
            Duration other = (Duration) otherDuration;
            return this.seconds == other.seconds
                    && this.nanos == other.nanos;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((int) (seconds ^ (seconds >>> 32))) + (51 * nanos);
    }

    @Override
    public String toString() {
        // This is an identity check only; any other zero-valued instance falls through and still
        // prints PT0S, because s 0 gets appended.
        if (this == ZERO) {
            return "PT0S";
        }
        long secs = seconds;
        long hours = secs / SECONDS_PER_HOUR;
        int minutes = (int) (secs % SECONDS_PER_HOUR / SECONDS_PER_MINUTE);
        int s = (int) (secs % SECONDS_PER_MINUTE);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        // A whole number of hours or minutes stops here, so 120 seconds prints PT2M rather than
        // PT2M0S.
        if (s == 0 && nanos == 0 && buf.length() > 2) {
            return buf.toString();
        }
        // Negative seconds with positive nanos lie between s and s+1, so s+1 is printed, and -1
        // becomes -0 to keep the sign; seconds -1 with nanos 500000000 starts as PT-0.
        if (s < 0 && nanos > 0) {
            if (s == -1) {
                buf.append("-0");
            } else {
                buf.append(s + 1);
            }
        } else {
            buf.append(s);
        }
        if (nanos > 0) {
            int pos = buf.length();
            if (s < 0) {
                // The padding digit fixes nine fraction digits: for nanos 500000000 both branches
                // append 1500000000, and trimming plus the dot gives .5.
                buf.append(2 * BI_NANOS_PER_SECOND.longValue() - nanos);
            } else {
                buf.append(nanos + BI_NANOS_PER_SECOND.longValue());
            }
            // drop trailing zeros, then turn the leading padding digit into the decimal point
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }
}
