package d1;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for androidx.navigation.ui.NavigationUI under the names the decompiled code uses, over the
 * controller that a1.NavController wraps: b = matchDestination (whether the destination or one of its
 * parents has the id), f and navigateToMenuItem = onNavDestinationSelected, a = findBottomSheetBehavior
 * (package-private in the library: the nearest parent whose CoordinatorLayout behavior is a
 * BottomSheetBehavior), setupNavigationView = setupWithNavController(NavigationView, ..), setupToolbar =
 * setupWithNavController(Toolbar, .., AppBarConfiguration), navigateUp = navigateUp(controller,
 * openable). d1.e_2, navigationui.NavigationHelper and navigationtoolbar.NavControllerFinder are its
 * other names.
 */
public class NavigationUI {
    protected NavigationUI() {
    }

    public static boolean b(a1.NavDestination destination, int destId) {
        a1.NavDestination current = destination;
        while (current != null && current.o_2 != destId) {
            current = current.i;
        }
        return current != null;
    }

    public static boolean f(MenuItem item, a1.NavController navController) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController.real);
    }

    public static boolean navigateToMenuItem(MenuItem item, a1.NavController navController) {
        return f(item, navController);
    }

    public static BottomSheetBehavior a(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior) behavior;
            }
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? a((View) parent) : null;
    }

    public static void setupNavigationView(NavigationView navigationView, a1.NavController navController) {
        androidx.navigation.ui.NavigationUI.setupWithNavController(navigationView, navController.real);
    }

    public static void setupToolbar(Toolbar toolbar, a1.NavController navController,
                                    navigationui.AppBarConfiguration configuration) {
        androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, navController.real, configuration.real);
    }

    public static boolean navigateUp(a1.NavController navController, Openable openableLayout) {
        return androidx.navigation.ui.NavigationUI.navigateUp(navController.real, openableLayout);
    }
}
