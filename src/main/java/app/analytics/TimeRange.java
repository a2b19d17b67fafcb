/*
 * Pairs a fixed start and end value with container id, version, settings and source fields that
 * stay null until callers assign them.
 */
package app.analytics;

import java.util.Map;

public final class TimeRange {
    public final long end;
    public final long start;
    public String containerId;
    public String containerVersion;
    public Map<String, String> settings;
    public String source;

    public TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }
}
