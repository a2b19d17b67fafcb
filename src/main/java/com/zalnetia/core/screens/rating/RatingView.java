/*
 * Declares the rating screen's view contract on top of BaseView: showing category states, showing
 * a submit dialog with a bonus flag, and submitting a rating for an id. The interface-level
 * StateStrategyType makes OneExecutionStateStrategy the default for its commands. DefaultImpls
 * holds static bodies that pass the inherited BaseView methods on to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.rating;

import kotlin.jvm.functions.Function0;

import bd.Intrinsics;

import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface RatingView extends BaseView {

    void showRatingCategories(List<RatingCategoryStateModel> categories);

    void showSubmitDialog(boolean bonus);

    void submitRate(long ratingId, int rating);

    final class DefaultImpls {
        /**
         * SkipStrategy overrides the interface default here, matching the strategy
         * RatingView$$State uses for its goToRegistration command.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(RatingView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        /**
         * Only message is checked before delegating; showProgress below passes key on without any
         * check.
         */
        public static void showErrorAlert(RatingView view, String message) {
            Intrinsics.checkNotNullParameter("message", message);
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(RatingView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter("message", message);
            Intrinsics.checkNotNullParameter("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(RatingView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
    }

}
