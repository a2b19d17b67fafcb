/*
 * Declares the edit-profile screen contract over BaseView. Calls run once by default, while the
 * shown user and the minimum age are kept and replayed to each newly attached screen.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface EditProfileView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUser(User user);

    /**
     * Kept like showUser, so a reattached screen gets the age without the presenter sending it
     * again.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMinimumAge(int age);

    // Static delegates to the default implementations inherited from BaseView.
    final class DefaultImpls {
        /**
         * Registration is marked skip, matching the state class, which never queues it.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(EditProfileView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(EditProfileView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(EditProfileView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        /**
         * Forwards with the view as receiver; visible and key pass through unchanged.
         */
        public static void showProgress(EditProfileView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
    }
}
