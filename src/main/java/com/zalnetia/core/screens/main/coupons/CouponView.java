/*
 * Declares the coupon screen's view contract, with no calls beyond BaseView, and makes
 * OneExecutionStateStrategy the default strategy. DefaultImpls holds static helpers that forward
 * to BaseView.DefaultImpls with this view as the first argument.
 */
package com.zalnetia.core.screens.main.coupons;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Every call without its own annotation is queued and delivered to a view once.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface CouponView extends BaseView {
    final class DefaultImpls {
        /**
         * SkipStrategy here matches GoToRegistrationCommand in CouponView$$State.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(CouponView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(CouponView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(CouponView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(CouponView view, boolean show, String message) {
            BaseView.DefaultImpls.showProgress(view, show, message);
        }
    }
}
