/*
 * Adapts a Kotlin Function0 to AppBarConfiguration's navigate-up listener: onNavigateUp invokes
 * the function and unboxes its Boolean. The constructor accepts only AlwaysFalseFunction, so
 * onNavigateUp returns false for every instance, and equality and hashCode both rest on the
 * wrapped function.
 */
package app.listeners;

import bd.FunctionAdapter;
import bd.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.navigation.ui.AppBarConfiguration;

public final class NavigateUpCallback implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    public final Function0 function;

    public NavigateUpCallback(AlwaysFalseFunction alwaysFalseFunction) {
        this.function = alwaysFalseFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppBarConfiguration.OnNavigateUpListener) {
            if (obj instanceof FunctionAdapter) {
                // Only another navigate-up listener that is also a FunctionAdapter can be equal;
                // the two wrapped functions, both read through a(), are compared.
                return Intrinsics.a(this.function, ((FunctionAdapter) obj).a());
            }
        }
        return false;
    }

    @Override
    public final Function0 a() {
        return this.function;
    }

    @Override
    public final boolean onNavigateUp() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
