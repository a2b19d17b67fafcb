/*
 * Handles two kinds of click. Kind 0 submits the promo code typed in a bottom sheet for
 * verification against the current shop offer, and any other kind flips a coupon card in the
 * coupons list and records which side is showing. The view and holder fields take kind-specific
 * types, so each case casts them differently.
 */
package app.screens;

import android.view.View;

import com.app.base.BaseShopOfferFragment;
import com.app.main.CouponsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;
import com.zalnetia.translation.AppStrings;

import bd.Intrinsics;
import dk.releaze.seveneleven.R;

public final class PromoClickListener implements View.OnClickListener {
    /**
     * For kind 0 these are the fragment, the sheet's content view and the sheet; otherwise the
     * adapter, the Coupon and its view holder.
     */
    public final Object target;
    public final Object view;
    public final Object holder;
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                var self = (BaseShopOfferFragment) target;
                var view = (View) this.view;
                var dialog = (BottomSheetDialog) holder;
                Intrinsics.checkNotNullParameter("this$0", self);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                var promoCode = (TextInputEditText) view.findViewById(R.id.shopPromoCodeEditText);
                // Stored on the fragment before validation, so the field holds whatever was typed
                // even when no request is sent.
                self.promoCode = String.valueOf(promoCode.getText());
                var valid = self.promoCode.length() > 0;
                // Sends only when the code is non-empty and an offer id is known; for example an
                // empty field or a null shopOfferId keeps the sheet open and only sets the hint.
                if (valid && self.shopOfferId != null) {
                    BaseShopOfferPresenter presenter = self.requirePresenter();
                    Integer id = self.shopOfferId;
                    Intrinsics.checkNotNull(id);
                    var promo = self.promoCode;
                    // The handler's invoke receives the verification response and updates this
                    // same fragment.
                    PromoCodeResponseHandler handler = new PromoCodeResponseHandler(self);
                    presenter.sendRequestUrlGetPromoCodes(id, promo, handler);
                    // Closes the sheet right after the request is issued.
                    dialog.cancel();
                } else {
                    var hint = view.findViewById(R.id.shopPromoCodeEditText);
                    ((TextInputEditText) hint).setHint(AppStrings.INSTANCE.getEnterPromoCode());
                }
                return;
            }
            default: {
                var adapter = (CouponsFragment.CouponsAdapter) target;
                var item = (Coupon) view;
                var holder = (CouponsFragment.CouponViewHolder) this.holder;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNullParameter("$item", item);
                Intrinsics.checkNotNullParameter("$holder", holder);
                // Cards without a back image do not flip, and their state is not recorded.
                if (adapter.hasBackImage(item)) {
                    holder.getFlipView().flipTheView();
                    var isFlipped = holder.getFlipView().isFrontSide();
                    var map = adapter.flipStates;
                    Long id = item.getContentId();
                    // Keyed by content id, the value is whether the front side is showing after
                    // the flip.
                    map.put(id, isFlipped);
                }
                return;
            }
        }
    }

    public PromoClickListener(Object target, Object view, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.holder = holder;
    }
}
