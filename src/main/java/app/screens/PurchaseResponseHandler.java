package app.screens;

import android.content.Intent;

import com.app.base.BaseShopOfferFragment;
import com.app.seven.shop.PaymentConfigurationActivity;
import com.zalnetia.api.models.response.GetProcessShopBasketResponse;

import ad.ErrorHandlerFunction;
import bd.FunctionReference;
import bd.Intrinsics;
import kotlin.Unit;

/**
 * Bound reference to the purchase callback. invoke runs with the fragment passed to the constructor as
 * receiver: an accepted basket opens the server's payment page (request 123, whose result the
 * fragment's onActivityResult reads); a refused one shows the server's reason.
 */
public final class PurchaseResponseHandler extends FunctionReference implements ErrorHandlerFunction {
    public PurchaseResponseHandler(BaseShopOfferFragment fragment) {
        super(fragment, BaseShopOfferFragment.class, "checkPurchase", "checkPurchase(Lcom/zalnetia/api/models/response/GetProcessShopBasketResponse;)V");
    }

    public final Object invoke(Object obj) {
        GetProcessShopBasketResponse response = (GetProcessShopBasketResponse) obj;
        Intrinsics.checkNotNullParameter("p0", response);
        BaseShopOfferFragment fragment = (BaseShopOfferFragment) this.receiver;
        String url = response.getUserVisitUrl();
        if (response.getSuccessCode() != null && url != null && url.length() > 0) {
            Intent intent = new Intent(fragment.requireContext(), PaymentConfigurationActivity.class);
            intent.putExtra("url", url);
            fragment.startActivityForResult(intent, 123);
        } else {
            String message = response.getSuccessCode() != null ? response.getSuccessMessage() : response.getRejectMessage();
            fragment.showErrorAlert(message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
