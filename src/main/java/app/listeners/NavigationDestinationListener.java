/*
 * Destination listener for MainActivity that switches the toolbar between its logo image and a
 * text title on each navigation change. It tests the new destination's k text and, when that text
 * is non-empty, shows the title and hides the logo; otherwise the reverse.
 */
package app.listeners;

import a1.NavController;
import a1.NavDestination;

import android.os.Bundle;
import android.widget.ImageView;

import bd.Intrinsics;

import com.app.main.MainActivity;

import dk.releaze.seveneleven.R;

import androidx.appcompat.app.ActionBar;

import r3.ViewUtils;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Intrinsics.f("this$0", mainActivity);
        Intrinsics.f("<anonymous parameter 0>", navController);
        Intrinsics.f("destination", navDestination);
        // With no support action bar the listener does nothing, leaving the logo and title as they
        // were.
        if (mainActivity.getSupportActionBar() != null) {
            CharSequence charSequence = navDestination.k;
            // The toolbar logo is shown only when the destination has no label
            boolean z = !(charSequence == null || charSequence.length() == 0);
            ImageView cachedView = (ImageView) mainActivity.getCachedView(R.id.toolbarLogo);
            Intrinsics.e("toolbarLogo", cachedView);
            // The logo's visibility is always the opposite of the title flag, so exactly one of
            // the two is shown.
            ViewUtils.setVisible(cachedView, !z);
            // The action bar is fetched again and null-checked rather than reused from the outer
            // test.
            ActionBar supportActionBar = mainActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(z);
            }
        }
    }
}
