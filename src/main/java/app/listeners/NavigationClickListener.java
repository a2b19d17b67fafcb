/*
 * Click listener whose four position branches all return without acting, so a click is ignored
 * whatever position was given.
 */
package app.listeners;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own branches; any other value, negatives included, falls to the
     * default.
     */
    public final int position;

    public NavigationClickListener(int i) {
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        switch (i) {
            case 0:
                // BrowserActivity: no action
                return;
            case 1:
                // InviteActivity: no action
                return;
            case 2:
                // StoreRatingsActivity: no action
                return;
            default:
                // StoreDetailActivity: no action
                return;
        }
    }
}
