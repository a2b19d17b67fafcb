/*
 * Declares the unauthorized-user view. showUser is its only own method, and the interface-level
 * annotation makes OneExecutionStateStrategy the default strategy for every command. DefaultImpls
 * holds static forms of inherited BaseView methods, each forwarding to BaseView.DefaultImpls,
 * which is how Kotlin exposes interface methods that have bodies.
 */
package com.zalnetia.core.screens.main;

import kotlin.jvm.functions.Function0;

import bd.Intrinsics;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface UnauthorizedUserView extends BaseView {
    void showUser(boolean userAuthorized);

    final class DefaultImpls {
        public static void showProgress(UnauthorizedUserView unauthorizedUserView, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(unauthorizedUserView, visible, key);
        }

        /**
         * Marks goToRegistration with SkipStrategy, the same strategy GoToRegistrationCommand uses
         * in the view state.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.goToRegistration(unauthorizedUserView);
        }

        public static void showErrorAlert(UnauthorizedUserView unauthorizedUserView, String message) {
            Intrinsics.f("message", message);
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, message);
        }

        public static void showErrorAlert(UnauthorizedUserView unauthorizedUserView, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.f("message", message);
            Intrinsics.f("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, message, onPositiveButtonClick);
        }
    }
}
