/*
 * Declares the view contract for a single shop offer screen. On top of BaseView it adds
 * initShopOffer and navigateToWashSection, and the interface-level annotation makes
 * OneExecutionStateStrategy the default for its generated commands. DefaultImpls holds static
 * forwarders that pass each call straight to BaseView.DefaultImpls with the same view and
 * arguments.
 */
package com.zalnetia.core.screens.shop;

import kotlin.jvm.functions.Function0;

import bd.Intrinsics;

import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface BaseShopOfferView extends BaseView {
    void initShopOffer(ShopOfferModel offerModel);

    void navigateToWashSection();

    final class DefaultImpls {
        /**
         * SkipStrategy here overrides the interface default for goToRegistration, so that call is
         * never queued for views that attach later.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(BaseShopOfferView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(BaseShopOfferView view, String message) {
            Intrinsics.checkParameterNotNull("message", message);
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(BaseShopOfferView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkParameterNotNull("message", message);
            Intrinsics.checkParameterNotNull("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        /**
         * Unlike the showErrorAlert forwarders, this one hands message to BaseView without an
         * Intrinsics check.
         */
        public static void showProgress(BaseShopOfferView view, boolean visible, String message) {
            BaseView.DefaultImpls.showProgress(view, visible, message);
        }
    }
}
