/*
 * Declares what the points view can be asked to show: a success message, the user balance, the
 * monthly points program and the points issues, plus what BaseView supplies. The strategy
 * annotations decide how PointsView$$State queues each call. The two list streams override the
 * interface default, so the latest of each is kept for every attach. DefaultImpls forwards
 * goToRegistration, both showErrorAlert overloads and showProgress to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.points;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.PointsIssue;
import com.zalnetia.core.db.model.PointsProgram;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every command defaults to OneExecutionStateStrategy, so each call reaches an attached view once
 * and is then dropped rather than replayed; the program and issues are kept for every attach.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface PointsView extends BaseView {
    void showSuccessMessage();
    void showUserBalance(LiveData<Coupon> couponLiveData);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPointsProgramByMonth(LiveData<List<PointsProgram>> pointsProgramLiveData);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPointsIssues(LiveData<List<PointsIssue>> pointsIssuesLiveData);

    // Delegates the inherited default behaviour to BaseView.
    final class DefaultImpls {
        /**
         * SkipStrategy here matches the strategy the view state gives goToRegistration, so a call
         * made with no view attached is simply dropped.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(PointsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(PointsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(PointsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(PointsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
    }
}
