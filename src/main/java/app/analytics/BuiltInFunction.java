/*
 * Implements built-in script operations in one class, picking the operation by the integer id
 * fixed at construction. invoke routes each call to a static helper, which usually hands its
 * argument count and types to zzbo checks and then works on Value subclasses through ValueUtils
 * conversions. Helpers that receive the Context2 call back into script code, either a
 * FunctionValue callback or blocks run by Evaluator2, and hand control results such as BREAK back
 * to the caller. splice changes its input array in place.
 */
package app.analytics;

import android.text.TextUtils;

import com.google.android.gms.common.internal.zzbo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.NavControllerFinder;

public final class BuiltInFunction extends BaseFunction {
    public final int functionId;

    public BuiltInFunction(int i) {
        this.functionId = i;
    }

    @Override // app.analytics.BaseFunction
    public final Value invoke(Context2 context, Value... valueArr) {
        switch (this.functionId) {
            case 0:
                return divide(valueArr);
            case 1:
                return hash(valueArr);
            case 2:
                return subtract(valueArr);
            case 3:
                return extract(valueArr);
            case 4:
                return lowerCase(valueArr);
            case 5:
                return trim(valueArr);
            case 6:
                return isArray(valueArr);
            case 7:
                return concat2(valueArr);
            case 8:
                return join(valueArr);
            case 9:
                return reduce(context, valueArr);
            case 10:
                return anyMatch(context, valueArr);
            case 11:
                return splice(valueArr);
            case 12:
                return notEquals(valueArr);
            case 13:
                return negate(valueArr);
            case 14:
                return identity(valueArr);
            case 15:
                return last(valueArr);
            case 16:
                return conditional(context, valueArr);
            // Any id outside 0 to 16, negatives included, ends here, so an unexpected id runs the
            // case matcher instead of failing.
            default:
                return firstMatch(context, valueArr);
        }
    }

    /**
     * Division with explicit handling of NaN, infinities and signed zeros, where -0.0 counts as
     * negative because Double.compare orders it below 0.0.
     */
    private static NumberValue divide(Value... valueArr) {
        boolean z = true;
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 2);
        double number = ValueUtils.toNumber(valueArr[0]);
        double number2 = ValueUtils.toNumber(valueArr[1]);
        if (Double.isNaN(number) || Double.isNaN(number2)) {
            return new NumberValue(Double.NaN);
        }
        if (Double.isInfinite(number) && Double.isInfinite(number2)) {
            return new NumberValue(Double.NaN);
        }
        // z is true when both operands have the same sign
        if ((Double.compare(number, 0.0d) < 0) ^ (Double.compare(number2, 0.0d) < 0)) {
            z = false;
        }
        // A finite divisor of an infinite dividend keeps the infinity and takes the combined sign.
        if (Double.isInfinite(number) && !Double.isInfinite(number2)) {
            return new NumberValue(z ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY);
        }
        // By now the dividend is finite. An infinite divisor gives a signed zero, 0/0 gives NaN, a
        // zero dividend gives a signed zero, a zero divisor under a nonzero dividend gives a
        // signed infinity, and everything else is plain division. For 1 / -0.0 the signs differ, z
        // is false, and the result is negative infinity; 6 / 3 reaches number / number2 and gives
        // 2.
        return (Double.isInfinite(number) || !Double.isInfinite(number2)) ? number == 0.0d ? number2 == 0.0d ? new NumberValue(Double.NaN) : new NumberValue(z ? 0.0d : -0.0d) : (Double.isInfinite(number) || number == 0.0d || number2 != 0.0d) ? new NumberValue(number / number2) : new NumberValue(z ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY) : new NumberValue(z ? 0.0d : -0.0d);
    }

    /**
     * Subtracts by negating the second operand's number and passing both to ValueUtils.add, so the
     * first operand goes through add's own conversion rather than toNumber.
     */
    private static NumberValue subtract(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 2);
        NumberValue numberValue = new NumberValue(ValueUtils.toNumber(valueArr[1]) * -1.0d);
        return new NumberValue(ValueUtils.add(valueArr[0], numberValue));
    }

    /**
     * Returns NULL when the pattern finds nothing, otherwise a one-element array holding only the
     * whole first match, with capture groups dropped.
     */
    private static Value extract(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1 || valueArr.length == 2);
        zzbo.zzaf(valueArr[0] instanceof StringValue);
        // Without a second argument the pattern is empty, which matches at position zero, so a
        // one-argument call yields an array with one empty string; an invalid pattern makes
        // Pattern.compile throw.
        Matcher matcher = Pattern.compile(valueArr.length < 2 ? "" : ValueUtils.toStr(valueArr[1])).matcher(((StringValue) valueArr[0]).getStringValue());
        if (!matcher.find()) {
            return ConstValue.NULL;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new StringValue(matcher.group()));
        return new ArrayValue(arrayList);
    }

    private static StringValue lowerCase(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1);
        zzbo.zzaf(valueArr[0] instanceof StringValue);
        // toLowerCase without a Locale follows the device's default locale.
        return new StringValue(((StringValue) valueArr[0]).getStringValue().toLowerCase());
    }

    private static StringValue trim(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1);
        zzbo.zzaf(valueArr[0] instanceof StringValue);
        return new StringValue(((StringValue) valueArr[0]).getStringValue().trim());
    }

    private static BooleanValue isArray(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1);
        return new BooleanValue(valueArr[0] instanceof ArrayValue);
    }

    /**
     * Builds a new array from the first array's elements, then appends each later argument,
     * spreading arrays one level and adding other values as they are; [1, 2], 3, [4, [5]] gives
     * [1, 2, 3, 4, [5]] and leaves the first array unchanged.
     */
    private static ArrayValue concat2(Value... valueArr) {
        zzbo.zzu(valueArr);
        zzbo.zzaf(valueArr.length > 0);
        zzbo.zzaf(valueArr[0] instanceof ArrayValue);
        ArrayList arrayList = new ArrayList();
        for (Value value : (ArrayList<Value>) ((ArrayValue) valueArr[0]).getElements()) {
            arrayList.add(value);
        }
        for (int i = 1; i < valueArr.length; i++) {
            if (valueArr[i] instanceof ArrayValue) {
                for (Value value2 : (ArrayList<Value>) ((ArrayValue) valueArr[i]).getElements()) {
                    arrayList.add(value2);
                }
            } else {
                arrayList.add(valueArr[i]);
            }
        }
        return new ArrayValue(arrayList);
    }

    private static StringValue join(Value... valueArr) {
        Value separator;
        zzbo.zzu(valueArr);
        zzbo.zzaf(valueArr.length == 1 || valueArr.length == 2);
        zzbo.zzaf(valueArr[0] instanceof ArrayValue);
        ArrayList elements = ((ArrayValue) valueArr[0]).getElements();
        if (valueArr.length < 2) {
            separator = ConstValue.UNDEFINED;
        } else {
            separator = valueArr[1];
        }
        // The separator is a comma when absent or UNDEFINED; NULL and UNDEFINED elements become
        // empty strings, so ["a", NULL, "b"] joins to "a,,b".
        String str2 = separator == ConstValue.UNDEFINED ? "," : ValueUtils.toStr(separator);
        ArrayList arrayList = new ArrayList();
        for (Value value : (ArrayList<Value>) elements) {
            arrayList.add((value == ConstValue.NULL || value == ConstValue.UNDEFINED) ? "" : ValueUtils.toStr(value));
        }
        return new StringValue(TextUtils.join(str2, arrayList));
    }

    /**
     * Folds the array left to right through a script callback called with accumulator, element,
     * index and the array, skipping indexes where hasElement is false.
     */
    private static Value reduce(Context2 context, Value... valueArr) {
        zzbo.zzu(valueArr);
        boolean z = valueArr.length == 2 || valueArr.length == 3;
        zzbo.zzaf(z);
        zzbo.zzaf(valueArr[0] instanceof ArrayValue);
        zzbo.zzaf(valueArr[1] instanceof FunctionValue);
        ArrayValue arrayValue = (ArrayValue) valueArr[0];
        FunctionValue functionValue = (FunctionValue) valueArr[1];
        ArrayList elements = arrayValue.getElements();
        int size = elements.size();
        Value num;
        int i;
        // With no initial value the first present element seeds the accumulator and folding starts
        // after it; zzbo.zzae receives whether the array is non-empty and whether such an element
        // exists.
        if (valueArr.length != 3) {
            zzbo.zzae(size > 0);
            num = arrayValue.getElement(0);
            // without an initial value, start from the first present element
            int first = 0;
            while (first < size && !arrayValue.hasElement(first)) {
                first++;
            }
            if (first < size) {
                num = arrayValue.getElement(first);
                i = first + 1;
            } else {
                i = 1;
            }
            zzbo.zzae(first < size);
        } else {
            num = valueArr[2];
            i = 0;
        }
        // The end is fixed at the starting size and the live size is checked each step, so
        // elements the callback appends are not visited and a callback that shrinks the array
        // stops the fold early.
        while (i < size && i < arrayValue.getElements().size()) {
            if (arrayValue.hasElement(i)) {
                // For [1, 2, 3] with no initial value the callback runs as f(1, 2, 1, arr) and
                // then f(result, 3, 2, arr).
                num = functionValue.getFunction().evaluate(context, num, (Value) elements.get(i), new NumberValue((double) i), arrayValue);
            }
            i++;
        }
        return num;
    }

    /**
     * Returns true as soon as the callback, given element, index and array, yields a truthy
     * result; an empty array or one with no present elements gives false.
     */
    private static BooleanValue anyMatch(Context2 context, Value... valueArr) {
        zzbo.zzu(valueArr);
        zzbo.zzaf(valueArr.length == 2);
        zzbo.zzaf(valueArr[0] instanceof ArrayValue);
        zzbo.zzaf(valueArr[1] instanceof FunctionValue);
        ArrayValue arrayValue = (ArrayValue) valueArr[0];
        FunctionValue functionValue = (FunctionValue) valueArr[1];
        ArrayList elements = arrayValue.getElements();
        int size = elements.size();
        boolean z = false;
        int i = 0;
        while (!z && i < size && i < arrayValue.getElements().size()) {
            if (arrayValue.hasElement(i)) {
                z |= ValueUtils.toBoolean(functionValue.getFunction().evaluate(context, (Value) elements.get(i), new NumberValue((double) i), arrayValue));
            }
            i++;
        }
        return new BooleanValue(z);
    }

    /**
     * Removes up to deleteCount elements from the given array at start, inserts the arguments
     * after the third in their place, and returns the removed elements as a new array.
     */
    private static ArrayValue splice(Value... valueArr) {
        zzbo.zzu(valueArr);
        zzbo.zzaf(valueArr.length >= 3);
        zzbo.zzaf(valueArr[0] instanceof ArrayValue);
        ArrayValue arrayValue = (ArrayValue) valueArr[0];
        int integer = (int) ValueUtils.toInteger(valueArr[1]);
        int size = arrayValue.getElements().size();
        // A negative start counts back from the end and is clamped to zero; a positive one is
        // capped at the size, so with size 5 a start of -2 becomes 3.
        int max = integer < 0 ? Math.max(size + integer, 0) : Math.min(integer, size);
        // min is the exclusive end: the count is clamped between zero and the elements left after
        // start, so count 10 at start 3 of 5 gives end 5 and removes two elements.
        int min = Math.min(Math.max((int) ValueUtils.toInteger(valueArr[2]), 0), arrayValue.getElements().size() - max) + max;
        ArrayList arrayList = new ArrayList(arrayValue.getElements().subList(max, min));
        // The removed range is copied first because clearing the subList view empties that range
        // of the backing list.
        arrayValue.getElements().subList(max, min).clear();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 3; i < valueArr.length; i++) {
            arrayList2.add(valueArr[i]);
        }
        arrayValue.getElements().addAll(max, arrayList2);
        return new ArrayValue(arrayList);
    }

    /**
     * Converts objects, arrays and functions to strings, then returns true exactly when the pair
     * is comparable and ValueUtils.lessThan says the first is not below the second.
     */
    private static BooleanValue notEquals(Value... valueArr) {
        boolean z = true;
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 2);
        Value value = valueArr[0];
        Value value2 = valueArr[1];
        if ((value instanceof ObjectValue) || (value instanceof ArrayValue) || (value instanceof FunctionValue)) {
            value = new StringValue(ValueUtils.toStr(value));
        }
        if ((value2 instanceof ObjectValue) || (value2 instanceof ArrayValue) || (value2 instanceof FunctionValue)) {
            value2 = new StringValue(ValueUtils.toStr(value2));
        }
        // Unless both are strings, a NaN from either side's number conversion makes the result
        // false; for 3 and 3 the check passes and lessThan is false, so the result is true.
        if (((!(value instanceof StringValue) || !(value2 instanceof StringValue)) && (Double.isNaN(ValueUtils.toNumber(value)) || Double.isNaN(ValueUtils.toNumber(value2)))) || ValueUtils.lessThan(value, value2)) {
            z = false;
        }
        return new BooleanValue(z);
    }

    private static NumberValue negate(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1);
        return new NumberValue(ValueUtils.toNumber(valueArr[0]) * -1.0d);
    }

    private static Value identity(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 1);
        return valueArr[0];
    }

    private static Value last(Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length > 0);
        return valueArr[valueArr.length - 1];
    }

    /**
     * Runs the second argument's block when the first is truthy, otherwise the optional third
     * block, or an empty block when there is none.
     */
    private static ConstValue conditional(Context2 context, Value... valueArr) {
        boolean z = true;
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 2 || valueArr.length == 3);
        zzbo.zzaf(valueArr[1] instanceof ArrayValue);
        if (valueArr.length == 3) {
            if (!(valueArr[2] instanceof ArrayValue)) {
                z = false;
            }
            zzbo.zzaf(z);
        }
        ArrayList elements = new ArrayList<>();
        if (ValueUtils.toBoolean(valueArr[0])) {
            elements = ((ArrayValue) valueArr[1]).getElements();
        } else if (valueArr.length > 2) {
            elements = ((ArrayValue) valueArr[2]).getElements();
        }
        ConstValue execute = Evaluator2.execute(context, elements);
        // Only results that Evaluator2.shouldPropagate accepts leave the block; anything else,
        // null included, becomes UNDEFINED.
        return (execute instanceof ConstValue && Evaluator2.shouldPropagate(execute)) ? execute : ConstValue.UNDEFINED;
    }

    /**
     * Matches the first argument against case expressions in the second array and runs bodies from
     * the third; bodies may number one more than cases, the extra one acting as a default
     * evaluated after the loop.
     */
    private static Value firstMatch(Context2 context, Value... valueArr) {
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length == 3);
        zzbo.zzaf(valueArr[1] instanceof ArrayValue);
        zzbo.zzaf(valueArr[2] instanceof ArrayValue);
        Value value = valueArr[0];
        ArrayList elements = ((ArrayValue) valueArr[1]).getElements();
        ArrayList elements2 = ((ArrayValue) valueArr[2]).getElements();
        zzbo.zzaf(elements2.size() <= elements.size() + 1);
        boolean z = false;
        for (int i = 0; i < elements.size(); i++) {
            // Once a body returns a value that is not a ConstValue, z stays true and each
            // following body runs without its case expression being evaluated.
            if (z || ValueUtils.looseEquals(value, Evaluator2.evaluate(context, (Value) elements.get(i)))) {
                Value evaluate = Evaluator2.evaluate(context, (Value) elements2.get(i));
                // BREAK and abrupt results are returned as they are before CONTINUE is tested;
                // CONTINUE ends matching and gives UNDEFINED.
                if (evaluate instanceof ConstValue) {
                    if (evaluate == ConstValue.BREAK) {
                        return evaluate;
                    }
                    if (((ConstValue) evaluate).isAbrupt()) {
                        return evaluate;
                    }
                    if (evaluate == ConstValue.CONTINUE) {
                        return ConstValue.UNDEFINED;
                    }
                } else {
                    z = true;
                }
            }
        }
        // The extra body runs even when an earlier case matched and completed normally, and only a
        // BREAK or abrupt result from it is returned.
        if (elements.size() < elements2.size()) {
            Value evaluate2 = Evaluator2.evaluate(context, (Value) elements2.get(elements2.size() - 1));
            if ((evaluate2 instanceof ConstValue) && (evaluate2 == ConstValue.BREAK || ((ConstValue) evaluate2).isAbrupt())) {
                return evaluate2;
            }
        }
        return ConstValue.UNDEFINED;
    }

    /**
     * Hashes the first argument's string form with the named MessageDigest algorithm, MD5 by
     * default, and returns the digest as hex text through NavControllerFinder.bytesToHex.
     */
    private static Value hash(Value... valueArr) {
        String str;
        String str2;
        byte[] bytes;
        zzbo.zzaf(true);
        zzbo.zzaf(valueArr.length > 0);
        Value value = valueArr[0];
        ConstValue constValue = ConstValue.UNDEFINED;
        // An UNDEFINED input passes through unhashed.
        if (value == constValue) {
            return constValue;
        }
        String str3 = ValueUtils.toStr(valueArr[0]);
        if (valueArr.length <= 1 || valueArr[1] == ConstValue.UNDEFINED) {
            str = "MD5";
        } else {
            str = ValueUtils.toStr(valueArr[1]);
        }
        if (valueArr.length <= 2 || valueArr[2] == ConstValue.UNDEFINED) {
            str2 = "text";
        } else {
            str2 = ValueUtils.toStr(valueArr[2]);
        }
        // Format "text" takes the string's bytes in the platform default charset, "base16" decodes
        // it with NavControllerFinder.hexToBytes, and any other format throws before hashing.
        if ("text".equals(str2)) {
            bytes = str3.getBytes();
        } else if ("base16".equals(str2)) {
            bytes = NavControllerFinder.hexToBytes(str3);
        } else {
            String valueOf = String.valueOf(str2);
            throw new RuntimeException(valueOf.length() != 0 ? "Hash: Unknown input format: ".concat(valueOf) : new String("Hash: Unknown input format: "));
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(str);
            instance.update(bytes);
            return new StringValue(NavControllerFinder.bytesToHex(instance.digest()));
        } catch (NoSuchAlgorithmException e) {
            String valueOf2 = String.valueOf(str);
            throw new RuntimeException(valueOf2.length() != 0 ? "Hash: Unknown algorithm: ".concat(valueOf2) : new String("Hash: Unknown algorithm: "), e);
        }
    }
}
