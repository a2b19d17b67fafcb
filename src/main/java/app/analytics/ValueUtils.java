package app.analytics;

import java.util.regex.Pattern;

/**
 * The script runtime's conversions and comparisons, as JavaScript defines them. Several have more
 * than one name because the code calls them so: the text of a value is toStr, asString or
 * toJsString; loose equality (a == b) is equalTo, looseEquals or valuesEqual. The less-than
 * comparison (a < b) is lessThan, strict equality (a === b) strictlyEquals.
 */
public class ValueUtils {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(Infinity|([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][+-]?[0-9]+)?)");
    private static final Pattern HEX = Pattern.compile("0[xX][0-9a-fA-F]+");

    protected ValueUtils() {
    }

    /**
     * JavaScript's ToBoolean: undefined, null, false, 0, NaN and "" are false; anything else is
     * true.
     */
    public static boolean toBoolean(Value<?> value) {
        if (value == ConstValue.UNDEFINED || value == ConstValue.NULL) {
            return false;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof NumberValue) {
            double d = ((NumberValue) value).value;
            return d != 0.0d && !Double.isNaN(d);
        }
        if (value instanceof StringValue) {
            return !((StringValue) value).value.isEmpty();
        }
        return true;
    }

    public static boolean asBoolean(Value<?> value) {
        return toBoolean(value);
    }

    /**
     * JavaScript's ToNumber: undefined is NaN, null 0, booleans 1 and 0, text is read as a decimal
     * or 0x hexadecimal number after trimming ("" is 0, anything else unreadable NaN), arrays go
     * through their text, other objects are NaN.
     */
    public static double toNumber(Value<?> value) {
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value ? 1.0d : 0.0d;
        }
        if (value == ConstValue.NULL) {
            return 0.0d;
        }
        if (value instanceof StringValue) {
            return parseNumber(((StringValue) value).value);
        }
        if (value instanceof ArrayValue) {
            return parseNumber(value.toString());
        }
        return Double.NaN;
    }

    private static double parseNumber(String text) {
        String s = text.trim();
        if (s.isEmpty()) {
            return 0.0d;
        }
        if (HEX.matcher(s).matches()) {
            try {
                return (double) Long.parseLong(s.substring(2), 16);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        if (!DECIMAL.matcher(s).matches()) {
            return Double.NaN;
        }
        if (s.endsWith("Infinity")) {
            return s.startsWith("-") ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
        }
        return Double.parseDouble(s);
    }

    public static double asNumber(Value<?> value) {
        return toNumber(value);
    }

    public static double toNumberOrNaN(Value<?> value) {
        return toNumber(value);
    }

    /**
     * JavaScript's ToInteger: NaN is 0, infinities stay, anything else is cut toward zero.
     */
    public static double toInteger(Value<?> value) {
        double d = toNumber(value);
        if (Double.isNaN(d)) {
            return 0.0d;
        }
        if (Double.isInfinite(d) || d == 0.0d) {
            return d;
        }
        return d < 0 ? -Math.floor(-d) : Math.floor(d);
    }

    public static double asInteger(Value<?> value) {
        return toInteger(value);
    }

    /**
     * JavaScript's ToString, which each value gives as its toString.
     */
    public static String toStr(Value<?> value) {
        return String.valueOf(value);
    }

    public static String asString(Value<?> value) {
        return toStr(value);
    }

    public static String toJsString(Value<?> value) {
        return toStr(value);
    }

    /**
     * Numeric addition of the two values' numbers.
     */
    public static Double add(Value<?> left, Value<?> right) {
        return toNumber(left) + toNumber(right);
    }

    private static boolean isObject(Value<?> value) {
        return value instanceof ObjectValue || value instanceof ArrayValue || value instanceof FunctionValue;
    }

    /**
     * a === b: same type and same value; NaN equals nothing, 0 equals -0; objects only
     * themselves.
     */
    public static boolean strictlyEquals(Value<?> left, Value<?> right) {
        if (left == right) {
            return !(left instanceof NumberValue) || !Double.isNaN(((NumberValue) left).value);
        }
        if (left == null || right == null || left.getClass() != right.getClass()) {
            return false;
        }
        if (left instanceof NumberValue) {
            return ((NumberValue) left).value.doubleValue() == ((NumberValue) right).value.doubleValue();
        }
        if (left instanceof StringValue) {
            return ((StringValue) left).value.equals(((StringValue) right).value);
        }
        if (left instanceof BooleanValue) {
            return ((BooleanValue) left).value.equals(((BooleanValue) right).value);
        }
        return false;
    }

    /**
     * a == b: undefined and null equal each other only; a boolean compares as its number; a
     * number and a text compare as numbers; an object compared with a number or a text compares as
     * its text; otherwise as ===.
     */
    public static boolean equalTo(Value<?> left, Value<?> right) {
        boolean leftNullish = left == ConstValue.UNDEFINED || left == ConstValue.NULL;
        boolean rightNullish = right == ConstValue.UNDEFINED || right == ConstValue.NULL;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left instanceof BooleanValue) {
            return equalTo(new NumberValue(toNumber(left)), right);
        }
        if (right instanceof BooleanValue) {
            return equalTo(left, new NumberValue(toNumber(right)));
        }
        if (left instanceof NumberValue && right instanceof StringValue || left instanceof StringValue && right instanceof NumberValue) {
            return toNumber(left) == toNumber(right);
        }
        if (isObject(left) && (right instanceof NumberValue || right instanceof StringValue)) {
            return equalTo(new StringValue(toStr(left)), right);
        }
        if (isObject(right) && (left instanceof NumberValue || left instanceof StringValue)) {
            return equalTo(left, new StringValue(toStr(right)));
        }
        return strictlyEquals(left, right);
    }

    public static boolean looseEquals(Value<?> left, Value<?> right) {
        return equalTo(left, right);
    }

    public static boolean valuesEqual(Value<?> left, Value<?> right) {
        return equalTo(left, right);
    }

    /**
     * a < b: objects compare as their texts; two texts compare by their characters; anything else
     * by number, where NaN gives false.
     */
    public static boolean lessThan(Value<?> left, Value<?> right) {
        if (isObject(left)) {
            left = new StringValue(toStr(left));
        }
        if (isObject(right)) {
            right = new StringValue(toStr(right));
        }
        if (left instanceof StringValue && right instanceof StringValue) {
            return ((StringValue) left).value.compareTo(((StringValue) right).value) < 0;
        }
        double l = toNumber(left);
        double r = toNumber(right);
        return !Double.isNaN(l) && !Double.isNaN(r) && l < r;
    }
}
