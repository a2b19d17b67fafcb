/*
 * Menu item click listener holding a MainActivity; it ignores the click and returns false.
 */
package g3;

import android.view.MenuItem;

import com.app.seven.main.MainActivity;

public final class MainMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The click is left to the default handling
        return false;
    }
}
