package pa;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Map;
import java.util.concurrent.Executor;

import qa.ConfigCacheClient;
import qa.ConfigContainer;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under its obfuscated names
 * (firebase-config is not served): a = the context, c = the executor, f = the defaults cache, g =
 * the fetch handler. Values are looked up in the activated configs, then in the defaults. There is no
 * Remote Config backend here: a fetch answers with the values last given to setRemoteValues (kept in
 * the app's preferences, as a server keeps them; none at first), so the defaults hold until a test or
 * the host sets some. The work runs at once on the calling thread (the caches are in memory).
 */
public class FirebaseRemoteConfig {
    static final String REMOTE_VALUES = "frc_standin_remote_values";

    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;
    private final ConfigCacheClient activatedConfigs = new ConfigCacheClient();

    FirebaseRemoteConfig(Context context) {
        this.a = context;
        SharedPreferences metadata = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
        this.g = new ConfigFetchHandler(new ConfigMetadataClient(metadata), c, new ConfigCacheClient(),
                context.getSharedPreferences(REMOTE_VALUES, Context.MODE_PRIVATE));
    }

    /** The values the next fetch of this app answers with, as the Remote Config console would publish them. */
    public static void setRemoteValues(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(REMOTE_VALUES, Context.MODE_PRIVATE).edit().clear();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    /** Makes the last fetched configs the active ones, unless they are active already. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = g.e.peek();
        ConfigContainer active = activatedConfigs.peek();
        if (fetched == null || (active != null && fetched.getFetchTime().equals(active.getFetchTime()))) {
            return Tasks.forResult(false);
        }
        activatedConfigs.c(fetched);
        return Tasks.forResult(true);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = activatedConfigs.getString(key);
        if (value == null) {
            value = f.getString(key);
        }
        return new FirebaseRemoteConfigValue(value);
    }
}
