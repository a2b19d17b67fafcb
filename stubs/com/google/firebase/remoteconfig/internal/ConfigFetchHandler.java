package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served): g is the
 * metadata client that fetch outcomes are recorded in, j the back-off durations in minutes.
 */
public class ConfigFetchHandler {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.g = metadataClient;
    }
}
