/*
 * Defines what PointsMainPresenter can ask of the points screen: tier status and user id on top of
 * BaseView. All calls are one-shot by default, and goToRegistration is placed under SkipStrategy.
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface PointsMainView extends BaseView {
	void showTierStatus(final PointsTierStatusModel tierStatus);

	void showUserId(final String userId);

	// Keeps BaseView's default behaviour, but registration navigation is never replayed
	@Override
	@StateStrategyType(value = SkipStrategy.class)
	default void goToRegistration() {
		BaseView.DefaultImpls.goToRegistration(this);
	}
}
