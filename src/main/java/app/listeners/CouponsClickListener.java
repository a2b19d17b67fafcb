/*
 * Click listener whose onClick ignores the clicked view; the position given at construction picks
 * a branch, and every branch returns at once.
 */
package app.listeners;

import android.view.View;

public final class CouponsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 and 1 have their own branches, and any other value falls to
     * the default.
     */
    public final int position;

    public CouponsClickListener(int i) {
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        switch (i) {
            case 0:
                // CouponsFragment: no action
                return;
            case 1:
                // CouponsForActionFragment: no action
                return;
            default:
                // MainActivity: no action
                return;
        }
    }
}
