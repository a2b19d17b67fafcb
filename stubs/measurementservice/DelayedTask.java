package measurementservice;

/**
 * Stand-in for the measurement service's delayed task (obfuscated in Play services): when it is
 * scheduled (0: not), and its work.
 */
public abstract class DelayedTask {
    public volatile long scheduledTime;

    public abstract void runNow();
}
