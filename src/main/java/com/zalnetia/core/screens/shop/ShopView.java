/*
 * Declares the shop list screen's view contract, with OneExecutionStateStrategy as the default
 * strategy for its commands. Beyond BaseView it takes LiveData of categories and of offers, plus a
 * call carrying a selected ShopOfferModel. DefaultImpls supplies static forwarders that hand each
 * call, with the same view and arguments, to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.shop;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import bd.Intrinsics;

import com.zalnetia.core.db.ShopCategoryModel;
import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ShopView extends BaseView {
    void initCategories(LiveData<List<ShopCategoryModel>> list);

    void initOffers(LiveData<List<ShopOfferModel>> list);

    /**
     * Although named like a click handler, this is a view method the presenter calls, and
     * ShopView$$State queues it like any other one-execution command.
     */
    void onClickSelectedOffer(ShopOfferModel offerModel);

    final class DefaultImpls {
        /**
         * Overrides the interface default, so registration navigation is delivered only to views
         * attached at call time and never replayed.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(ShopView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(ShopView view, String message) {
            Intrinsics.checkParameterNotNull("message", message);
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(ShopView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkParameterNotNull("message", message);
            Intrinsics.checkParameterNotNull("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        /**
         * showProgress forwards message with no Intrinsics check, unlike the showErrorAlert
         * forwarders above.
         */
        public static void showProgress(ShopView view, boolean visible, String message) {
            BaseView.DefaultImpls.showProgress(view, visible, message);
        }
    }
}
