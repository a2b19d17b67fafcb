/*
 * On each destination change, shows either a toolbar logo or a title depending on whether the
 * destination has a label. Nothing changes when the activity has no support action bar.
 */
package g3;

import a1.NavController;
import a1.NavDestination;

import android.os.Bundle;
import android.widget.ImageView;

import com.app.seven.main.MainActivity;

import dk.releaze.seveneleven.R;

import androidx.appcompat.app.ActionBar;

import views.ViewUtils;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void a(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        if (activity.getSupportActionBar() != null) {
            // The logo is shown only for destinations without a label
            CharSequence label = destination.k;
            // An empty label counts as missing, so label "" shows the logo and hides the title.
            boolean hasLabel = !(label == null || label.length() == 0);
            ImageView toolbarLogo = (ImageView) activity.findViewCached(R.id.toolbarLogo);
            ViewUtils.setVisible(toolbarLogo, !hasLabel);
            ActionBar supportActionBar = activity.getSupportActionBar();
            // The action bar is fetched again and null-checked rather than reusing the earlier
            // check.
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(hasLabel);
            }
        }
    }

    public ToolbarDestinationListener(MainActivity activity) {
        this.activity = activity;
    }
}
