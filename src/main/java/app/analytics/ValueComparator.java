/*
 * Orders Values by calling a script callback in the stored scope; nulls sort after every non-null
 * value.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public FunctionValue evaluator;
    public Context2 scope;

    public ValueComparator(FunctionValue functionValue, Context2 context2) {
        this.evaluator = functionValue;
        this.scope = context2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Value value = (Value) obj;
        Value value2 = (Value) obj2;
        if (value == null) {
            return value2 == null ? 0 : 1;
        }
        if (value2 == null) {
            return -1;
        }
        Value<?> evaluate = this.evaluator.getFunction().evaluate(this.scope, value, value2);
        zzbo.zzae(evaluate instanceof NumberValue);
        // The callback must return a NumberValue, whose double is truncated toward zero, so 0.7
        // and -0.7 both count as equal.
        return (int) ((NumberValue) evaluate).getNumberValue().doubleValue();
    }
}
