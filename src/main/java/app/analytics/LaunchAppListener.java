/*
 * Handles a dialog click by looking up the launch intent for the host activity's own package. If
 * one exists, that activity is started; otherwise only a not-found message is passed on. The
 * clicked button index i is ignored.
 */
package app.analytics;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.activity.m_2;

public final class LaunchAppListener implements DialogInterface.OnClickListener {
    public ActivityHolder host;

    public LaunchAppListener(ActivityHolder activityHolder) {
        this.host = activityHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String packageName = this.host.activity.getPackageName();
        Intent launchIntentForPackage = this.host.activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so
        // startActivity is reached only with a real intent.
        if (launchIntentForPackage != null) {
            String valueOf = String.valueOf(packageName);
            // With an empty package name, only the fixed prefix text is produced.
            m_2.K(valueOf.length() != 0 ? "Invoke the launch activity for package name: ".concat(valueOf) : new String("Invoke the launch activity for package name: "));
            this.host.activity.startActivity(launchIntentForPackage);
            return;
        }
        String valueOf2 = String.valueOf(packageName);
        m_2.L(valueOf2.length() != 0 ? "No launch activity found for package name: ".concat(valueOf2) : new String("No launch activity found for package name: "));
    }
}
