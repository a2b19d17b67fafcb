package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import app.registry.ConfigFetchContinuation;
import qa.ConfigCacheClient;
import qa.ConfigContainer;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served): c = the
 * executor, e = the cache of fetched configs, g = the metadata client that fetch outcomes are
 * recorded in, i = the default minimum fetch interval (12 hours), j = the back-off durations in
 * minutes. A fetch reads the remote values the app was given (see FirebaseRemoteConfig) and records
 * its outcome through app.registry.ConfigFetchContinuation, as the library's fetch does.
 */
public class ConfigFetchHandler {
    public static final long i = 43200L;
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    private final SharedPreferences remoteValues;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this(metadataClient, Runnable::run, new ConfigCacheClient(), null);
    }

    public ConfigFetchHandler(ConfigMetadataClient metadataClient, Executor executor, ConfigCacheClient fetchedConfigs,
                              SharedPreferences remoteValues) {
        this.g = metadataClient;
        this.c = executor;
        this.e = fetchedConfigs;
        this.remoteValues = remoteValues;
    }

    /**
     * The cached fetch (as a task whose result is null) while this process fetched less than the
     * minimum interval ago, else a new fetch whose result is the fetched configs.
     */
    public Task<Object> fetchIfCacheExpiredAndNotThrottled(Task<Object> cachedFetchConfigsTask, long minimumFetchIntervalInSeconds) {
        Date now = new Date(System.currentTimeMillis());
        if (cachedFetchConfigsTask.isSuccessful() && cachedFetchConfigsTask.getResult() != null) {
            long lastFetch = g.a.getLong("last_fetch_time_in_millis", -1L);
            if (lastFetch != -1L && now.getTime() < lastFetch + minimumFetchIntervalInSeconds * 1000L) {
                return Tasks.forResult(null);
            }
        }
        Map<String, ?> values = remoteValues == null ? java.util.Collections.<String, Object>emptyMap() : remoteValues.getAll();
        ConfigContainer fetched;
        try {
            fetched = new ConfigContainer(new JSONObject(values), now, new JSONArray(), new JSONObject());
        } catch (org.json.JSONException e) {
            return Tasks.forException(e);
        }
        e.c(fetched);
        @SuppressWarnings("unchecked")
        Task<Object> recorded = Tasks.forResult((Object) fetched).continueWithTask(c, new ConfigFetchContinuation(this, now));
        return recorded;
    }
}
