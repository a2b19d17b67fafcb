package navigationui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import android.os.Bundle;

/**
 * Stand-in for androidx.navigation.ui's ActionBarOnDestinationChangedListener (package-private in the
 * library). a1.NavController.b hands it the real controller, and NavigationUI's own action-bar set-up
 * registers the library's listener with the same activity and configuration.
 */
public final class AppBarDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfiguration configuration;

    public AppBarDestinationListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    public void attach(androidx.navigation.NavController navController) {
        NavigationUI.setupActionBarWithNavController(activity, navController, configuration.real);
    }

    @Override
    public void onDestinationChanged(androidx.navigation.NavController controller, NavDestination destination,
                                     Bundle arguments) {
        // never registered itself: attach hands the work to the library's listener
    }
}
