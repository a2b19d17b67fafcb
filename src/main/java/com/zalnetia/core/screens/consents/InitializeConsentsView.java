/*
 * Declares the two calls InitializeConsentsPresenter makes on its view; the type-level
 * OneExecutionStateStrategy delivers each call once, replaying it if no view was attached.
 */
package com.zalnetia.core.screens.consents;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface InitializeConsentsView extends BaseView {

    /**
     * Show loaded consents
     */
    void showConsents(List<Consent> consents);


    /**
     * Navigate to the main screen
     */
    void goToMain();

}
