/*
 * Handles a dialog button press in one of two modes fixed at construction. Mode 0 treats the
 * fragment as the coupons screen and the data as an SMS body. It then closes the dialog and starts
 * an SMS activity. Every other mode treats the fragment as the receipt screen and the data as an
 * EditText, and passes the text to the presenter.
 */
package app.observers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.text.StringHelper;

import com.app.main.activities.CouponsForActionFragment;
import com.app.seven.main.receipts.ReceiptFragment;

import dk.releaze.seveneleven.R;

import moxy.MvpAppCompatFragment;

/**
 * Dialog button handler. Mode 0 opens an SMS to the entered phone number; any other mode saves the
 * e-mail address typed into the given field.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MvpAppCompatFragment fragment;
    public final Object data;
    public final int mode;

    public DialogClickListener(MvpAppCompatFragment fragment, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    /** The SMS of a shared link from the activities screen (mode 0). */
    public DialogClickListener(CouponsForActionFragment fragment, String smsBody) {
        this(fragment, smsBody, 0);
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The casts below depend on mode matching the pair given to the constructor; a mismatch
        // such as mode 0 with an EditText fails with a ClassCastException.
        switch (mode) {
            case 0:
                CouponsForActionFragment couponsForActionFragment = (CouponsForActionFragment) fragment;
                String messageId = (String) data;
                dismissAndSendSms(dialog, couponsForActionFragment, messageId);
                return;
            default:
                ReceiptFragment receiptFragment = (ReceiptFragment) fragment;
                EditText text = (EditText) data;
                saveEmail(dialog, receiptFragment, text);
                return;
        }
    }

    private void saveEmail(DialogInterface dialog, ReceiptFragment receiptFragment, EditText text) {
        // The field's text is read when the button is pressed, so the presenter gets whatever the
        // user typed last; the dialog closes only after the presenter call returns.
        receiptFragment.presenter.saveEmail(text.getText().toString(),
                com.google.gson.internal.h.J(receiptFragment.receiptId));
        dialog.dismiss();
    }

    private void dismissAndSendSms(DialogInterface dialog, CouponsForActionFragment couponsForActionFragment,
                                   String messageId) {
        dialog.dismiss();
        // The recipient comes from the phoneNumber field of the fragment's view at click time;
        // with an empty field the URI is just "smsto:".
        Intent openSmsActivityIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse(StringHelper.builder("smsto:").append(((EditText) couponsForActionFragment
                        .requireView().findViewById(R.id.phoneNumber)).getText()).toString()));
        openSmsActivityIntent.putExtra("sms_body", messageId);
        // The result comes back to the fragment under this fixed request code.
        couponsForActionFragment.startActivityForResult(openSmsActivityIntent, 2026);
    }
}
