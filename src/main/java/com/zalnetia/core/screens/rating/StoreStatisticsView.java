/*
 * Defines the store statistics screen contract: beyond BaseView it adds one call that displays a
 * RatingsStoreStatisticsModel. Its DefaultImpls holder supplies static bodies for the inherited
 * default methods and delegates them to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.rating;

import ad.a_2;

import bd.j_2;

import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Makes OneExecutionStateStrategy the default for every method, which is why the state class
 * builds most commands with that strategy.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface StoreStatisticsView extends BaseView {

    void showStoreStatistics(RatingsStoreStatisticsModel storeStatistics);

    public final class DefaultImpls {
        /**
         * Overrides the interface default with SkipStrategy, matching GoToRegistrationCommand in
         * the state class.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(StoreStatisticsView storeStatisticsView) {
            BaseView.DefaultImpls.goToRegistration(storeStatisticsView);
        }

        /**
         * Passes each argument with its parameter name to j_2.f, then delegates to the BaseView
         * default with the same view and arguments.
         */
        public static void showErrorAlert(StoreStatisticsView storeStatisticsView, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            j_2.f("message", message);
            j_2.f("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(storeStatisticsView, message, onPositiveButtonClick);
        }

        public static void showErrorAlert(StoreStatisticsView storeStatisticsView, String message) {
            j_2.f("message", message);
            BaseView.DefaultImpls.showErrorAlert(storeStatisticsView, message);
        }

        /**
         * Pure delegation; the parameters are named isVisible and progressId here but visible and
         * key in the state class.
         */
        public static void showProgress(StoreStatisticsView storeStatisticsView, boolean isVisible, String progressId) {
            BaseView.DefaultImpls.showProgress(storeStatisticsView, isVisible, progressId);
        }
    }
}
