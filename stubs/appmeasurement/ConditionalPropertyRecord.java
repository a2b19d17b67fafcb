/*
 * Holds one app's conditional user property with its trigger, timeout, time to live and the three
 * events tied to them.
 */
package appmeasurement;

/**
 * Stand-in for the measurement service's conditional property record (obfuscated in Play
 * services).
 */
public final class ConditionalPropertyRecord {
    public final String appId;
    public final String origin;
    public final ConditionalProperty property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventRecord timedOutEvent;
    public final long triggerTimeout;
    public final EventRecord triggeredEvent;
    public final long timeToLive;
    public final EventRecord expiredEvent;

    public ConditionalPropertyRecord(String appId, String origin, ConditionalProperty property, long creationTimestamp, boolean active,
            String triggerEventName, EventRecord timedOutEvent, long triggerTimeout, EventRecord triggeredEvent, long timeToLive,
            EventRecord expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
