package e3;

import android.content.DialogInterface;

import com.app.seven.main.HomeFragment;

/**
 * A dialog button. Kind 1: "close" on the home screen's new-terms dialog; the dialog goes away and the
 * terms stay to be read later.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
