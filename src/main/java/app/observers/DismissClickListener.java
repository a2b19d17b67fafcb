/*
 * Closes the dialog whichever button is pressed; all three branches of the kind switch make the
 * same dismiss call, so kind does not change the outcome.
 */
package app.observers;

import android.content.DialogInterface;

/** Dialog button handler that only closes the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
