/*
 * Script function that takes no arguments and returns "5.05-" followed by the device SDK level,
 * for example "5.05-30" on API 30.
 */
package app.analytics;

import android.os.Build;

import com.google.android.gms.common.internal.zzbo;

public final class VersionFunction implements Invocable {
  @Override
  public final Value<?> evaluate(CallContext context, Value<?>... values) {
    zzbo.zzaf(values != null);
    zzbo.zzaf(values.length == 0);

    String version = new StringBuilder(16).append("5.05-").append(Build.VERSION.SDK_INT).toString();
    return new StringValue(version);
  }
}
