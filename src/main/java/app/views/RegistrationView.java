/*
 * Registration screen contract that adds no methods to BaseView; its class-level default strategy
 * is OneExecutionStateStrategy.
 */
package app.views;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface RegistrationView extends BaseView {
}
