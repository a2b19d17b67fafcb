package dialogs;

import android.content.DialogInterface;

/**
 * The OK button of the screens' message dialogs (the rating result, the activities' notices): it
 * closes the dialog. kind tells the screens' uses apart; all of them close.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogOkListener() {
        this(0);
    }

    public DialogOkListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
