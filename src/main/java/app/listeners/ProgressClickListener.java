package app.listeners;

import android.view.View;

/**
 * The click listener of a progress overlay: it takes the click so that it does not reach the views
 * below, and does nothing else (kind 0: the older main screen).
 */
public final class ProgressClickListener implements View.OnClickListener {
    public final int kind;

    public ProgressClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No action for any kind
    }
}
