/*
 * Handles a dialog button for a shop offer fragment: kind 0 sends the user to the wash section,
 * and any other kind reopens the promo code sheet, as PromoCodeResponseHandler does with kind 1
 * after a rejected code.
 */
package app.screens;

import android.content.DialogInterface;

import com.app.base.BaseShopOfferFragment;
import com.zalnetia.core.screens.shop.BaseShopOfferView;

import bd.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final BaseShopOfferFragment fragment;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                BaseShopOfferView self = fragment;
                Intrinsics.checkNotNullParameter("this$0", self);
                self.navigateToWashSection();
                return;
            }
            default: {
                var self = fragment;
                Intrinsics.checkNotNullParameter("this$0", self);
                self.showPromoCodeSheet();
                return;
            }
        }
    }

    /**
     * The fragment comes before kind here, unlike the other kind-based listeners.
     */
    public DialogActionListener(BaseShopOfferFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
