/*
 * Declares the coupon screen's view operations, each queued with the one-execution strategy unless
 * marked otherwise. A DefaultImpls holder of static methods forwards the base view's default
 * behaviour.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import pc.j_2;

/**
 * The interface-level annotation sets the strategy for every method here, so the generated state
 * class gives each command OneExecutionStateStrategy unless a method overrides it.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface CouponsView extends BaseView {

    void showSectionName(LiveData<String> sectionName);

    void showSectionData(LiveData<List<Coupon>> section);
    
    /** Show panel with sharing options */
    void showSharePanel(Coupon coupon);

    /**
     * Show alert that coupon has been shared already
     */    
    void showAlreadySharedAlert(Coupon coupon);

    /** Show SMS with the given template */
    void showSms(String template);

    /** Show share alert with the given template */
    void showShareAlert(String template);

    /** Show alert that coupon can't be shared */
    void showCouldNotShareAlert(String template);

    /**
     * Each static method takes the view as its first parameter and forwards to
     * BaseView.DefaultImpls with the same arguments.
     */
    final class DefaultImpls {
        /**
         * This SkipStrategy annotation matches the skip strategy the state class uses for
         * GoToRegistrationCommand.
         */
        @StateStrategyType(value = SkipStrategy.class)
        public static void goToRegistration(CouponsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(CouponsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(CouponsView view, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(CouponsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        /**
         * This body is empty, so calling it leaves the view unchanged.
         */
        public static void showSms(CouponsView view, String template) {
        }
    }
}
