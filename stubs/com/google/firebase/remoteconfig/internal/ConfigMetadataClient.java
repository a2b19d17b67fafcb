package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config is not served): a is
 * the metadata preferences, b the lock that writes to them are made under.
 */
public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences metadata) {
        this.a = metadata;
    }
}
