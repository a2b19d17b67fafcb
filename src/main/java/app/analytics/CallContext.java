package app.analytics;

import java.util.HashMap;

/**
 * A scope of the script runtime: named variables (functions included), looked up here and then in
 * the enclosing scopes.
 */
public abstract class CallContext {
    public final CallContext parent;
    public final HashMap<String, Value<?>> variables = new HashMap<>();

    protected CallContext(CallContext parent) {
        this.parent = parent;
    }

    /**
     * Defines name in this scope, hiding a variable of the same name in an enclosing scope.
     */
    public final void declare(String name, Value<?> value) {
        this.variables.put(name, value);
    }

    public final boolean has(String name) {
        for (CallContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasVariable(String name) {
        return has(name);
    }

    /**
     * The value of name, or UNDEFINED when no scope defines it.
     */
    public final Value<?> get(String name) {
        for (CallContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return ConstValue.UNDEFINED;
    }

    /**
     * Assigns name in the scope that defines it; a name no scope defines is declared here.
     */
    public final void set(String name, Value<?> value) {
        for (CallContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        this.variables.put(name, value);
    }

    public final void setVariable(String name, Value<?> value) {
        set(name, value);
    }
}
