/*
 * Implements four small built-ins chosen by an integer code: the default locale's country, a lazy
 * ternary, null and undefined. Each passes its argument checks to zzbo.zzaf before acting.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.Locale;

public final class BuiltinFunction5 implements Invocable {
    public final int functionType;

    public BuiltinFunction5(int type) {
        this.functionType = type;
    }

    private static StringValue getCountry2(Value... args) {
        zzbo.zzaf(args != null);
        zzbo.zzaf(args.length == 0);
        return new StringValue(Locale.getDefault().getCountry());
    }

    private static Value ternary(CallContext callContext, Value... args) {
        zzbo.zzaf(args != null);
        zzbo.zzaf(args.length == 3);
        // Only the chosen branch is evaluated. The condition is evaluated and converted to
        // boolean, and then args[1] or args[2] alone is evaluated.
        Value<?> arg = Evaluator2.evaluate(callContext, TypeConverter.toBoolean(Evaluator2.evaluate(callContext, args[0])) ? args[1] : args[2]);
        // Non-constant results pass through. Among constants only UNDEFINED and NULL are allowed,
        // and any other ConstValue throws.
        if (!(arg instanceof ConstValue) || arg == ConstValue.UNDEFINED || arg == ConstValue.NULL) {
            return arg;
        }
        throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
    }

    private static ConstValue undefinedValue(Value... args) {
        zzbo.zzaf(args != null);
        zzbo.zzaf(args.length == 0);
        return ConstValue.UNDEFINED;
    }

    private static ConstValue nullValue(Value... args) {
        zzbo.zzaf(args != null);
        zzbo.zzaf(args.length == 0);
        return ConstValue.NULL;
    }

    @Override
    public final Value evaluate(CallContext callContext, Value... args) {
        switch (this.functionType) {
            case 0:
                return getCountry2(args);
            case 1:
                return ternary(callContext, args);
            case 2:
                return nullValue(args);
            // Any code other than 0, 1 or 2, such as 3 or -1, yields undefined.
            default:
                return undefinedValue(args);
        }
    }
}
