package events;

import android.view.View;

/**
 * Click listener of a screen's progress overlay: the overlay takes the click, so nothing under it
 * reacts while it shows. The tag names the screen (3: the seven ReceiptsActivity).
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final int tag;

    public EmptyClickListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Every screen's overlay only takes the click.
    }
}
