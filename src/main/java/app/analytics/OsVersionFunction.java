/*
 * Script function that accepts no arguments and returns Build.VERSION.RELEASE, the device's
 * Android release string, as a StringValue.
 */
package app.analytics;

import android.os.Build;

import com.google.android.gms.common.internal.zzbo;

public final class OsVersionFunction implements Function {
    @Override // app.analytics.Function
    public final Value<?> evaluate(Context2 context, Value<?>... valueArr) {
        boolean z = false;
        zzbo.zzaf(valueArr != null);
        if (valueArr.length == 0) {
            z = true;
        }
        zzbo.zzaf(z);
        return new StringValue(Build.VERSION.RELEASE);
    }
}
