package app.analytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A value of the Tag Manager script runtime: its Java value, its named properties, and the
 * built-in methods its type offers to apply.
 */
public abstract class Value<T> {
    public Map<String, Value<?>> properties;

    public abstract T getValue();

    /**
     * A named property, or UNDEFINED when the value has none by that name.
     */
    public Value<?> get(String name) {
        if (properties == null || !properties.containsKey(name)) {
            return ConstValue.UNDEFINED;
        }
        return properties.get(name);
    }

    public void set(String name, Value<?> value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(name, value);
    }

    public boolean hasProperty(String name) {
        return properties != null && properties.containsKey(name);
    }

    public Value<?> getProperty(String name) {
        return get(name);
    }

    public boolean hasFunction(String name) {
        return method(name) != null;
    }

    public Function getFunction(String name) {
        Function function = method(name);
        if (function == null) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 23).append(name).append(" is not a function name").toString());
        }
        return function;
    }

    /**
     * The built-in method of this value's type under the given name, or null. It takes the value
     * itself as its first argument.
     */
    protected Function method(String name) {
        return null;
    }

    /**
     * The names of the value's properties, as string values (what a for-in loop visits).
     */
    public Iterator<Value> valueIterator() {
        final Iterator<String> names = properties == null ? java.util.Collections.<String>emptyIterator() : properties.keySet().iterator();
        return new Iterator<Value>() {
            @Override
            public boolean hasNext() {
                return names.hasNext();
            }

            @Override
            public Value next() {
                return new StringValue(names.next());
            }
        };
    }
}
