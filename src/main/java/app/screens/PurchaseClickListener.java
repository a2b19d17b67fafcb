/*
 * Handles two buttons of a purchase confirmation sheet. The constructor's argument order picks the
 * action: fragment then dialog gives kind 0, which confirms the purchase, and dialog then fragment
 * gives kind 1, which closes the sheet and reopens the confirm sheet with an empty message.
 */
package app.screens;

import android.view.View;

import com.app.base.BaseShopOfferFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnetia.api.models.request.ProcessShopBasketRawReq;
import com.zalnetia.api.models.request.ShopOfferReq;

import bd.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BaseShopOfferFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                var self = fragment;
                var sheet = dialog;
                Intrinsics.checkNotNullParameter("this$0", self);
                Intrinsics.checkNotNullParameter("$dialog", sheet);
                // The presenter's send-confirm flag is set before the request is built and sent.
                self.requirePresenter().setSendConfirmRequest(true);
                // The request carries the offer's payment provider id, the selected price and one
                // ShopOfferReq built from the offer instance id and the current promoCodeText.
                var basket = new ProcessShopBasketRawReq("-1", null, self.requireShopOffer()
                        .getPaymentProviderId(), self.selectedPrice, com.google.gson.internal.h.J(new ShopOfferReq(self.requireShopOffer()
                        .getOfferInstanceId(), 1, self.promoCodeText)), "exampleapp://shop.example");
                // The response is handled by a PurchaseResponseHandler bound to this fragment.
                self.requirePresenter().confirmPurchase(basket, new PurchaseResponseHandler(self));
                // The sheet closes right after the request is handed to the presenter.
                sheet.cancel();
                return;
            }
            default: {
                var sheet = dialog;
                var self = fragment;
                Intrinsics.checkNotNullParameter("$dialog", sheet);
                Intrinsics.checkNotNullParameter("this$0", self);
                sheet.cancel();
                self.showConfirmSheet("");
                return;
            }
        }
    }

    public PurchaseClickListener(BaseShopOfferFragment target, BottomSheetDialog dialog) {
        this.kind = 0x0;
        this.fragment = target;
        this.dialog = dialog;
    }

    public PurchaseClickListener(BottomSheetDialog dialog, BaseShopOfferFragment fragment) {
        this.kind = 0x1;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
