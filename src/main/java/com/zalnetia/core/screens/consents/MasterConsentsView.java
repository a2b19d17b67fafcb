package com.zalnetia.core.screens.consents;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command runs once. showConsents is not replayed when the screen is re-created after the
 * consents were shown.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface MasterConsentsView extends BaseView {

    /**
     * Show loaded user information and consents
     *
     * @param user             user information
     * @param initializeAppResponse initialization result
     */
    void showConsents(User user, InitializeAppResponse initializeAppResponse);

}
