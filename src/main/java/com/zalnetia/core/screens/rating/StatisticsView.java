/*
 * Declares the statistics screen's view contract on BaseView: showStatisticsForMap and
 * showStatistics, both taking a LiveData of RatingsStatistics lists. OneExecutionStateStrategy is
 * the default for its commands. DefaultImpls supplies static bodies that forward the inherited
 * BaseView methods to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.rating;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import bd.Intrinsics;

import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface StatisticsView extends BaseView {

    void showStatisticsForMap(LiveData<List<RatingsStatistics>> ratingsStatistics);

    void showStatistics(LiveData<List<RatingsStatistics>> ratingsStatistics);

    final class DefaultImpls {
        /**
         * Only goToRegistration opts out of the default with SkipStrategy, matching the strategy
         * StatisticsView$$State gives its command.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(StatisticsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(StatisticsView view, String message) {
            Intrinsics.checkNotNullParameter("message", message);
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        /**
         * Both the message and the callback are checked before delegating, while showProgress
         * below checks neither of its arguments.
         */
        public static void showErrorAlert(StatisticsView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter("message", message);
            Intrinsics.checkNotNullParameter("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(StatisticsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
    }

}
