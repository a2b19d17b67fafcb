/*
 * Declares the contact screen's view contract, which adds setUserInfo to the BaseView calls; the
 * class-level annotation makes OneExecutionStateStrategy the default strategy for its commands.
 * DefaultImpls offers static helpers that forward to BaseView.DefaultImpls with this view as the
 * first argument.
 */
package com.zalnetia.core.screens.main.contact;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ContactUsView extends BaseView {
    /**
     * Goes through SetUserInfoCommand under the default strategy, so it is queued until a view
     * receives it once.
     */
    void setUserInfo(User user);

    final class DefaultImpls {
        /**
         * Marked SkipStrategy, matching GoToRegistrationCommand in the state class.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(ContactUsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(ContactUsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(ContactUsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(ContactUsView view, boolean show, String message) {
            BaseView.DefaultImpls.showProgress(view, show, message);
        }
    }
}
