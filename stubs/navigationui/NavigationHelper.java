package navigationui;

import android.view.MenuItem;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for androidx.navigation.ui.NavigationUI under the names the decompiled code uses:
 * setupNavigationView = setupWithNavController(NavigationView, ..), navigateToMenuItem =
 * onNavDestinationSelected, navigateUp = navigateUp(controller, openable).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void setupNavigationView(NavigationView navigationView, a1.NavController navController) {
        NavigationUI.setupWithNavController(navigationView, navController.real);
    }

    public static boolean navigateToMenuItem(MenuItem item, a1.NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController.real);
    }

    public static boolean navigateUp(a1.NavController navController, Openable openableLayout) {
        return NavigationUI.navigateUp(navController.real, openableLayout);
    }
}
