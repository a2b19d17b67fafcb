/*
 * Dialog button handler that dismisses the dialog; every kind takes the same path, so kind does
 * not change behaviour.
 */
package app.screens;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored only to pick a switch branch, and every branch dismisses.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }

    public DismissClickListener(int kind) {
        this.kind = kind;
    }
}
