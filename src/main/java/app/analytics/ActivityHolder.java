/*
 * Wraps one Activity, fixed when constructed.
 */
package app.analytics;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
