/*
 * Click listener with two type branches that both return without acting; the clicked view is never
 * read.
 */
package app.listeners;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; any other value takes the default.
     */
    public final int type;

    public MainClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                // MainActivity: no action
                return;
            default:
                // StoreDetailActivity: no action
                return;
        }
    }
}
