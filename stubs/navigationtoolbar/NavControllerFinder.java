package navigationtoolbar;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ui.NavigationUI;

/**
 * Stand-in for androidx.navigation.ui.NavigationUI.setupWithNavController(Toolbar, NavController,
 * AppBarConfiguration) under the name the decompiled code uses (setupToolbar).
 */
public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    public static void setupToolbar(Toolbar toolbar, a1.NavController navController,
                                    navigationui.AppBarConfiguration configuration) {
        NavigationUI.setupWithNavController(toolbar, navController.real, configuration.real);
    }
}
