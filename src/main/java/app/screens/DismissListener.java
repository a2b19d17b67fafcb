/*
 * On any dismissal of the watched dialog, resets the shop offer fragment's promoCodeText to an
 * empty string, so a later purchase request built from it carries no code.
 */
package app.screens;

import android.content.DialogInterface;

import com.app.base.BaseShopOfferFragment;

import bd.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseShopOfferFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        var self = fragment;
        Intrinsics.checkNotNullParameter("this$0", self);
        self.promoCodeText = "";
    }

    public DismissListener(BaseShopOfferFragment fragment) {
        this.fragment = fragment;
    }
}
