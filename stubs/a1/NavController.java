package a1;

import android.os.Bundle;

/**
 * Stand-in for androidx.navigation.NavController under the obfuscated names the decompiled code
 * uses (g = getCurrentDestination, l = navigate, n = navigateUp, o = popBackStack, p = popBackStack(id,
 * inclusive), b = addOnDestinationChangedListener, i = getGraph). It wraps the real controller and hands
 * every call on to it. Aliases a1.i_2 and navigation.NavController extend it; {@link #of} makes the
 * most derived one, so one object fits every alias.
 */
public class NavController {
    public final androidx.navigation.NavController real;

    protected NavController(androidx.navigation.NavController real) {
        this.real = real;
    }

    public static navigation.NavController of(androidx.navigation.NavController real) {
        return real == null ? null : new navigation.NavController(real);
    }

    public androidx.navigation.NavController unwrap() {
        return real;
    }

    public final navigation.NavDestination g() {
        return NavDestination.of(real.getCurrentDestination());
    }

    public final navigation.NavDestination getCurrentDestination() {
        return g();
    }

    public final a1.NavGraph i() {
        return (a1.NavGraph) NavDestination.of(real.getGraph());
    }

    public final void l(int resId, Bundle args, a1.NavOptions options) {
        real.navigate(resId, args, options == null ? null : options.real);
    }

    public final void navigate(int resId, Bundle args, a1.NavOptions options) {
        l(resId, args, options);
    }

    public final void navigate(int resId, Bundle args) {
        real.navigate(resId, args);
    }

    public final void navigate(int resId) {
        real.navigate(resId);
    }

    public final boolean n() {
        return real.navigateUp();
    }

    public final boolean navigateUp() {
        return real.navigateUp();
    }

    public final boolean o() {
        return real.popBackStack();
    }

    public final boolean popBackStack() {
        return real.popBackStack();
    }

    public final boolean p(int destinationId, boolean inclusive) {
        return real.popBackStack(destinationId, inclusive);
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return real.popBackStack(destinationId, inclusive);
    }

    public final void b(androidx.navigation.NavController.OnDestinationChangedListener listener) {
        if (listener instanceof navigationui.AppBarDestinationListener) {
            ((navigationui.AppBarDestinationListener) listener).attach(real);
        } else {
            real.addOnDestinationChangedListener(listener);
        }
    }

    public final void addOnDestinationChangedListener(androidx.navigation.NavController.OnDestinationChangedListener listener) {
        b(listener);
    }

    /**
     * The listener the code implements either as onDestinationChanged or as a (both with the wrapped
     * types); the real controller calls it through the real interface.
     */
    public interface OnDestinationChangedListener extends androidx.navigation.NavController.OnDestinationChangedListener {
        @Override
        default void onDestinationChanged(androidx.navigation.NavController controller,
                                          androidx.navigation.NavDestination destination, Bundle arguments) {
            onDestinationChanged(NavController.of(controller), NavDestination.of(destination), arguments);
        }

        default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            a(controller, destination, arguments);
        }

        default void a(NavController controller, NavDestination destination, Bundle arguments) {
            onDestinationChanged(controller, destination, arguments);
        }
    }
}
