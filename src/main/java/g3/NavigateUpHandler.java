/*
 * Adapts a Function0 to AppBarConfiguration.OnNavigateUpListener. onNavigateUp returns the
 * function's Boolean result, while equals and hashCode follow the wrapped function, so two
 * adapters around one function compare equal.
 */
package g3;

import kotlin.jvm.functions.Function0;

import bd.FunctionAdapter;
import bd.Intrinsics;

import androidx.navigation.ui.AppBarConfiguration;

public final class NavigateUpHandler implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    public final Function0 function0;

    @Override
    public final boolean equals(Object o) {
        return o instanceof AppBarConfiguration.OnNavigateUpListener && o instanceof FunctionAdapter
                ? Intrinsics.a(function0, ((FunctionAdapter) o).a()) : false;
    }

    @Override
    public final int hashCode() {
        return function0.hashCode();
    }

    public NavigateUpHandler(ReturnFalseFunction function0) {
        this.function0 = function0;
    }

    @Override
    public final Function0 a() {
        return function0;
    }

    @Override
    public final boolean onNavigateUp() {
        // The constructor accepts only a ReturnFalseFunction, so this returns false.
        return (Boolean) function0.invoke();
    }
}
