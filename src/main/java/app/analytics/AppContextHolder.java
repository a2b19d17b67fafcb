/*
 * Stores the application context of the given Context instead of the Context itself; both fields,
 * and so both getters, refer to that one object.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.zzbo;

public final class AppContextHolder {
    public final Context appContext;
    public final Context context;

    public AppContextHolder(Context context2) {
        zzbo.zzu(context2);
        Context applicationContext = context2.getApplicationContext();
        zzbo.zzb(applicationContext, "Application context can't be null");
        this.appContext = applicationContext;
        this.context = this.appContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final Context getContext() {
        return this.context;
    }
}
