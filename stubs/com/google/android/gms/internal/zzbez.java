// Stand-in for Play services' obfuscated flag holder (com.google.android.gms.internal.zzbez): a named
// flag with its default value.
package com.google.android.gms.internal;

public final class zzbez<V> {
    public final String key;
    public final V defaultValue;

    private zzbez(String key, V defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static zzbez<String> zzv(String key, String defaultValue) {
        return new zzbez<>(key, defaultValue);
    }

    public static <V> zzbez<V> zza(String key, V defaultValue) {
        return new zzbez<>(key, defaultValue);
    }

    public static zzbez<Boolean> zzg(String key, boolean defaultValue) {
        return new zzbez<>(key, defaultValue);
    }
}
