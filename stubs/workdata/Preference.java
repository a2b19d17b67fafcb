package workdata;

/**
 * Stand-in for WorkManager's Preference (androidx.work.impl.model.Preference) as the decompiled code
 * builds it: the value first, then the key.
 */
public class Preference extends androidx.work.impl.model.Preference {
    public Preference(long value, String key) {
        super(key, value);
    }
}
