/*
 * Declares the redeem screen's success and error dialog calls on top of BaseView, each delivered
 * once by default.
 */
package com.zalnetia.core.screens.deals;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface DealsRedeemView extends BaseView {

    void showSuccessDialog(String message);

    void showErrorDialog(String message);
}
