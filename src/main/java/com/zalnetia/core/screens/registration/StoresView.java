/*
 * Declares the store screen's view contract on top of BaseView and sets OneExecutionStateStrategy
 * as the default strategy for its commands, so Moxy delivers each call once. DefaultImpls holds
 * static bodies that implementations can call. Some only check their arguments; others forward to
 * BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.registration;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import bd.Intrinsics;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface StoresView extends BaseView {

    public static final class DefaultImpls {
        /**
         * Does nothing beyond the url argument check. The interface's default
         * getPaymentConfiguration calls this, so a view that does not override it ignores the URL.
         */
        public static void getPaymentConfiguration(StoresView storesView, String url) {
            Intrinsics.checkNotNullParameter("url", url);
        }

        /**
         * Matches the SkipStrategy of the generated GoToRegistrationCommand, so navigation issued
         * while no view is attached is dropped.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(StoresView storesView) {
            BaseView.DefaultImpls.goToRegistration(storesView);
        }

        public static void showErrorAlert(StoresView storesView, String message) {
            Intrinsics.checkNotNullParameter("message", message);
            BaseView.DefaultImpls.showErrorAlert(storesView, message);
        }

        public static void showStore(StoresView storesView, LiveData<Store> liveData) {
            // Nothing happens beyond the argument check.
            Intrinsics.checkNotNullParameter("store", liveData);
        }

        public static void showProgress(StoresView storesView, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(storesView, visible, key);
        }

        public static void showErrorAlert(StoresView storesView, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter("message", message);
            Intrinsics.checkNotNullParameter("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(storesView, message, onPositiveButtonClick);
        }
    }

    void clickOnSelectedStore(Store store);

    /**
     * This is the only method with a default body here; clickOnSelectedStore, initStores and
     * showStore must be implemented.
     */
    default void getPaymentConfiguration(String url) { DefaultImpls.getPaymentConfiguration(this, url); }

    void initStores(LiveData<List<Store>> liveData);

    void showStore(LiveData<Store> liveData);
}
