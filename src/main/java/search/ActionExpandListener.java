package search;

import android.view.MenuItem;

/** A search menu item's expand listener handing its opening and closing on; both are allowed. */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final ExpandCollapseListener listener;

    public ActionExpandListener(ExpandCollapseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        listener.onExpand();
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        listener.onCollapse();
        return true;
    }
}
