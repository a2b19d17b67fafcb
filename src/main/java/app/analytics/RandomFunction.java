/*
 * Script function returning a random whole number between optional lower and upper bounds,
 * defaulting to 0 and 2147483647.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

public final class RandomFunction extends BaseFunction {
    public static final NumberValue DEFAULT_MAX = new NumberValue(2.147483647E9d);
    public static final NumberValue DEFAULT_MIN = new NumberValue(0.0d);

    @Override // app.analytics.BaseFunction
    public final Value<?> invoke(Context2 context, Value<?>... valueArr) {
        double d;
        double d2;
        zzbo.zzaf(true);
        Value<?> value = valueArr.length > 0 ? valueArr[0] : DEFAULT_MIN;
        Value<?> value2 = valueArr.length > 1 ? valueArr[1] : DEFAULT_MAX;
        boolean z = true;
        if (!(value instanceof NumberValue) || Double.isNaN(((NumberValue) value).value.doubleValue())) {
            z = false;
        }
        // Both defaults replace the bounds unless each is a non-NaN NumberValue and the lower is
        // below the upper, so one bad bound resets both.
        if (z && (value2 instanceof NumberValue) && !Double.isNaN(((NumberValue) value2).value.doubleValue()) && ValueUtils.lessThan(value, value2)) {
            double doubleValue = ((NumberValue) value).getNumberValue().doubleValue();
            d2 = ((NumberValue) value2).getNumberValue().doubleValue();
            d = doubleValue;
        } else {
            d2 = 2.147483647E9d;
            d = 0.0d;
        }
        // Rounding a value in [min, max) gives min to max inclusive; for 1 and 3 the outcomes are
        // 1, 2 and 3, the ends half as likely.
        return new NumberValue((double) Math.round((d2 - d) * Math.random() + d));
    }
}
