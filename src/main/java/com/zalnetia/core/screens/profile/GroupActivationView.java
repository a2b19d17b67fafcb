/*
 * Declares the group activation screen's view, adding groupActivated to BaseView and making
 * OneExecutionStateStrategy the default strategy for its commands. DefaultImpls holds static
 * forwarders that pass the view on to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.profile;

import ad.a_2;

import bd.j_2;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface GroupActivationView extends BaseView {

    void groupActivated();

    final class DefaultImpls {
        /**
         * SkipStrategy here matches the strategy that GroupActivationView$$State gives its
         * goToRegistration command, in place of the interface-wide default.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(GroupActivationView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(GroupActivationView view, String message) {
            // The name and value of each object parameter go to j_2.f before forwarding;
            // showProgress has no such step for its String.
            j_2.f("message", message);
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(GroupActivationView view, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            j_2.f("message", message);
            j_2.f("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(GroupActivationView view, boolean z, String str) {
            // Forwards both values unchanged, in the same order.
            BaseView.DefaultImpls.showProgress(view, z, str);
        }
    }

}
