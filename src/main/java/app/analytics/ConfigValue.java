/*
 * Keeps a configuration value together with a flag created under a key with its own default. The
 * flag is only required to be non-null and is not stored, so get returns the value passed in
 * rather than the flag's value.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.internal.zzbez;

public final class ConfigValue<V> {
    public final V value;

    public ConfigValue(zzbez<V> flag, V value) {
        zzbo.zzu(flag);
        this.value = value;
    }

    /**
     * The first default becomes the value that get returns, and the second only seeds the flag.
     */
    public static ConfigValue<String> ofString(String key, String defaultValue, String flagDefault) {
        return new ConfigValue<>(zzbez.zzv(key, flagDefault), defaultValue);
    }

    public static ConfigValue<Long> ofLong(String key, long defaultValue, long flagDefault) {
        return new ConfigValue<>(zzbez.zza(key, Long.valueOf(flagDefault)), Long.valueOf(defaultValue));
    }

    public static ConfigValue<Integer> ofInt(String key, int defaultValue, int flagDefault) {
        return new ConfigValue<>(zzbez.zza(key, Integer.valueOf(flagDefault)), Integer.valueOf(defaultValue));
    }

    public static ConfigValue<Boolean> ofBoolean(String key, boolean defaultValue, boolean flagDefault) {
        return new ConfigValue<>(zzbez.zzg(key, flagDefault), Boolean.valueOf(defaultValue));
    }

    /**
     * Creates the tokens-per-second flag with a default of 0.5 and discards the wrapper.
     */
    public static void initTokensPerSec() {
        Float defaultValue = Float.valueOf(0.5f);
        new ConfigValue<>(zzbez.zza("analytics.tokens_per_sec", defaultValue), defaultValue);
    }

    public final V get() {
        return this.value;
    }
}
