/*
 * Builds a device display name from the build manufacturer and model captured at construction,
 * returning it as a StringValue for a call made with no arguments.
 */
package app.analytics;

import android.os.Build;

import app.util.StringHelper;

import com.google.android.gms.common.internal.zzbo;

public final class DeviceNameFunction implements Invocable {
    public final String manufacturer;
    public final String model;

    public DeviceNameFunction() {
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
    }

    @Override
    public final Value<?> evaluate(CallContext callContext, Value<?>... args) {
        boolean argsNotNull;
        boolean noArgs = false;
        if (args != null) {
            argsNotNull = true;
        } else {
            argsNotNull = false;
        }
        zzbo.zzaf(argsNotNull);
        if (args.length == 0) {
            noArgs = true;
        }
        zzbo.zzaf(noArgs);
        String manufacturer = this.manufacturer;
        String name = this.model;
        // The manufacturer is prefixed only when the model does not already start with it and it
        // is not "unknown": manufacturer "Acme" with model "X1" gives "Acme X1", while model "Acme
        // X1" is kept as is.
        if (!name.startsWith(manufacturer) && !manufacturer.equals("unknown")) {
            int length = manufacturer.length();
            // The first argument is the combined length of model, manufacturer and the one
            // separating space.
            name = StringHelper.format(name.length() + (length + 1), manufacturer, " ", name);
        }
        return new StringValue(name);
    }
}
