/*
 * Declares the PIN-entry screen's view contract for Moxy. Calls default to
 * OneExecutionStateStrategy, goToRegistration is switched to SkipStrategy, and showConsentsScreen
 * is added to what BaseView provides.
 */
package com.zalnetia.core.screens.pin;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface EnterPinFragmentView extends BaseView {
	
	// Keeps BaseView's default behaviour, but registration navigation is never replayed
	@Override
	@StateStrategyType(value = SkipStrategy.class)
	default void goToRegistration() {
		BaseView.DefaultImpls.goToRegistration(this);
	}
	
	void showConsentsScreen();
	
}
