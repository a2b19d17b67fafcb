/*
 * Callback bound to a shop offer fragment, named after its checkPromoCode method, that applies a
 * promo code verification response. invoke first re-enables the buy button, then either stores the
 * rebated price and promo code id and shows the confirm sheet with the success message, or shows
 * an alert with the reject message whose OK button reopens the promo code sheet.
 */
package app.screens;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseShopOfferFragment;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.translation.AppStrings;

import ad.ErrorHandlerFunction;
import bd.FunctionReference;
import bd.Intrinsics;
import dk.releaze.seveneleven.R;
import kotlin.Unit;

public final class PromoCodeResponseHandler extends FunctionReference implements ErrorHandlerFunction {
    public PromoCodeResponseHandler(BaseShopOfferFragment fragment) {
        // The fragment becomes the receiver that invoke later casts back.
        super(fragment, BaseShopOfferFragment.class, "checkPromoCode", "checkPromoCode(Lcom/zalnetia/api/models/response/GetPromoCodeVerifyResponse;)V");
    }

    public final Object invoke(Object obj) {
        GetPromoCodeVerifyResponse getPromoCodeVerifyResponse = (GetPromoCodeVerifyResponse) obj;
        Intrinsics.checkNotNullParameter("p0", getPromoCodeVerifyResponse);
        BaseShopOfferFragment baseShopOfferFragment = (BaseShopOfferFragment) this.receiver;
        ((Button) baseShopOfferFragment.findCachedView(R.id.btnStoreOfferBuy)).setEnabled(true);
        if (getPromoCodeVerifyResponse.isValidPromoCode()) {
            baseShopOfferFragment.customPrice = getPromoCodeVerifyResponse.getRebatedPrice();
            baseShopOfferFragment.promoCodeText = getPromoCodeVerifyResponse.getPromoCodeId();
            baseShopOfferFragment.showConfirmSheet(getPromoCodeVerifyResponse.getSuccessMessage());
        } else {
            String rejectMessage = getPromoCodeVerifyResponse.getRejectMessage();
            FragmentActivity requireActivity = baseShopOfferFragment.requireActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity);
            builder.setMessage(rejectMessage);
            builder.setPositiveButton(AppStrings.INSTANCE.getOk(), new DialogActionListener(baseShopOfferFragment, 1));
            builder.create().show();
        }
        // Returns Unit because the callback yields no value.
        return Unit.INSTANCE;
    }
}
