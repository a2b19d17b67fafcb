package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Evaluates script statements. A statement is a FunctionCall: the named function is looked up in
 * the scope and called. Built-in functions (BaseFunction) get their arguments evaluated; the other
 * functions get them as written and evaluate what they need themselves (so that, for example, a
 * logical and evaluates its second argument only when the first is true).
 */
public final class Evaluator2 {
    private Evaluator2() {
    }

    public static Value<?> evaluate(CallContext context, Value<?> value) {
        if (!(value instanceof FunctionCall)) {
            return value;
        }
        FunctionCall call = (FunctionCall) value;
        Value<?> target = context.get(call.name);
        if (!(target instanceof FunctionValue)) {
            throw new IllegalArgumentException(new StringBuilder(call.name.length() + 24).append("Function ").append(call.name).append(" is not defined").toString());
        }
        Function function = ((FunctionValue) target).getFunction();
        Value<?>[] args = call.args.toArray(new Value<?>[0]);
        if (function instanceof BaseFunction) {
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(context, args[i]);
            }
        }
        return function.evaluate((Context2) context, args);
    }

    /**
     * Evaluates value; the result of a return statement gives the returned value.
     */
    public static Value<?> resolve(CallContext context, Value<?> value) {
        Value<?> result = evaluate(context, value);
        if (result instanceof ConstValue && ((ConstValue) result).isReturn()) {
            return ((ConstValue) result).returned;
        }
        return result;
    }

    /**
     * Runs the statements in order. A break, a continue or a return stops them and is the
     * result; otherwise the result is UNDEFINED.
     */
    public static ConstValue execute(CallContext context, List<Value> statements) {
        for (Value<?> statement : statements) {
            Value<?> result = evaluate(context, statement);
            if (result instanceof ConstValue && shouldPropagate((ConstValue) result)) {
                return (ConstValue) result;
            }
        }
        return ConstValue.UNDEFINED;
    }

    public static ConstValue executeBlock(CallContext context, List<Value> statements) {
        return execute(context, statements);
    }

    /**
     * Break, continue and return leave a block; other results stay in it.
     */
    public static boolean shouldPropagate(ConstValue value) {
        return value == ConstValue.BREAK || value == ConstValue.CONTINUE || value.isReturn();
    }

    /**
     * The internal constants that are no script value: break, continue, none and returns.
     */
    public static boolean isControlValue(Value<?> value) {
        return value instanceof ConstValue && value != ConstValue.UNDEFINED && value != ConstValue.NULL;
    }

    /**
     * Statements and control values, which no property may hold or name.
     */
    public static boolean isInternal(Value<?> value) {
        return value instanceof FunctionCall || isControlValue(value);
    }

    /**
     * The primitive values (undefined, null, booleans, numbers, texts), which hold no properties of
     * their own.
     */
    public static boolean isReference(Value<?> value) {
        return value == ConstValue.UNDEFINED || value == ConstValue.NULL || value instanceof BooleanValue
                || value instanceof NumberValue || value instanceof StringValue;
    }

    /**
     * A Java value as a script value: null is UNDEFINED, texts, numbers and booleans their values,
     * lists arrays and maps objects.
     */
    public static Value<?> wrap(Object object) {
        if (object == null) {
            return ConstValue.UNDEFINED;
        }
        if (object instanceof Value) {
            return (Value<?>) object;
        }
        if (object instanceof String) {
            return new StringValue((String) object);
        }
        if (object instanceof Number) {
            return new NumberValue(((Number) object).doubleValue());
        }
        if (object instanceof Boolean) {
            return new BooleanValue((Boolean) object);
        }
        if (object instanceof List) {
            ArrayList<Value<?>> list = new ArrayList<>();
            for (Object element : (List<?>) object) {
                list.add(wrap(element));
            }
            return new ArrayValue(list);
        }
        if (object instanceof Map) {
            java.util.HashMap<String, Value<?>> map = new java.util.HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                map.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return new ObjectValue(map);
        }
        String name = object.getClass().getName();
        throw new IllegalArgumentException(new StringBuilder(name.length() + 16).append("Cannot wrap a ").append(name).toString());
    }
}
