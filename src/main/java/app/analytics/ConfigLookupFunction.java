/*
 * Native function that looks up the key given as its first argument in the current event's data
 * and wraps the result.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import app.runtime.SpecialValue;

public final class ConfigLookupFunction extends NativeFunction {
    public final Environment environment;

    public ConfigLookupFunction(SpecialValue environment) {
        this.environment = environment;
    }

    @Override
    public final Value<?> execute(CallContext callContext, Value<?>... args) {
        zzbo.zzaf(true);
        zzbo.zzaf(args.length > 0);
        String key = TypeConverter.asString(args[0]);
        Object obj = ((SpecialValue) this.environment).getEvent().getData().get(key);
        // The second argument is used only when the key is absent or maps to null, and any
        // arguments beyond two are ignored.
        if (obj == null && args.length > 1) {
            obj = args[1];
        }
        return Evaluator2.wrap(obj);
    }
}
