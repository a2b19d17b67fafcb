/*
 * Evaluates to the host application's version name, read from the package manager's entry for the
 * app's own package. Evaluation accepts no arguments. If the package lookup fails, it logs the
 * package name and the exception and returns ConstValue.UNDEFINED instead of throwing.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.activity.m_2;

import com.google.android.gms.common.internal.zzbo;

/**
 * Function implementation that returns application's version from package info.
 */
public final class AppVersionFunction implements Function{
    public final Context context;

    public AppVersionFunction(Context context) {
        this.context = zzbo.zzu(context);
    }

    @Override
    public final Value<?> evaluate(Context2 context2, Value<?>... rawArgs) {
        zzbo.zzaf(rawArgs != null);
        zzbo.zzaf(rawArgs.length == 0);
        try {
            // Flags of 0 request no optional package data, which is enough because only
            // versionName is read.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            return new StringValue(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = String.valueOf(this.context.getPackageName());
            String e2 = String.valueOf(e);
            // The base capacity of 25 matches the fixed text: "Package name " has 13 characters
            // and " not found. " has 12.
            m_2.u(new StringBuilder(25 + String.valueOf(packageName).length() + String.valueOf(e2).length()).append("Package name ").append(packageName).append(" not found. ").append(e2).toString());
            return ConstValue.UNDEFINED;
        }
    }
}
