/*
 * Wraps a Java string as a script string value. Its text is the string itself, it iterates through
 * a StringIterator, and it resolves built-in string methods by name into new function objects.
 */
package app.analytics;

import java.util.Iterator;

public final class StringValue extends Value<String> {
    public static final String TYPE = "string";

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public final String getStringValue() {
        return this.value;
    }

    public final String getString() {
        return this.value;
    }

    /**
     * The character at index as a one-character string, or UNDEFINED outside the string.
     */
    public final Value<?> charAt(int index) {
        // For "abc", index 1 gives "b", while index 3 or -1 gives UNDEFINED instead of throwing.
        if (index < 0 || index >= this.value.length()) {
            return ConstValue.UNDEFINED;
        }
        return new StringValue(String.valueOf(this.value.charAt(index)));
    }

    @Override
    public final Iterator<Value> valueIterator() {
        return new StringIterator(this);
    }

    @Override
    protected final Function method(String name) {
        // Each lookup builds a fresh function object. One class with different numbers serves
        // different names, so BuiltinFunction4 with 3 is charAt and with 4 is replace.
        // BuiltinFunction and BuiltInFunction are separate classes.
        switch (name) {
            case "charAt":
                return new BuiltinFunction4(3);
            case "concat":
                return new BuiltinFunction3(2);
            case "indexOf":
                return new BuiltinFunction3(3);
            case "lastIndexOf":
                return new BuiltinFunction(2);
            case "match":
                return new BuiltInFunction(3);
            case "replace":
                return new BuiltinFunction4(4);
            case "split":
                return new BuiltinFunction4(5);
            case "substring":
                return new BuiltinFunction(3);
            case "toLowerCase":
                return new BuiltInFunction(4);
            case "toUpperCase":
                return new BuiltinFunction(4);
            case "toString":
                return new BuiltinFunction3(5);
            case "trim":
                return new BuiltInFunction(5);
            // Any name outside this list has no method here and gives null.
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
