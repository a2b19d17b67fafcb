/*
 * Declares the profile screen's view contract on top of BaseView and picks, per method, how Moxy
 * replays each call to views that attach later.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Any method without its own annotation defaults to one-execution: it is delivered once and then
 * removed from the queue.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ProfileView extends BaseView {

    /**
     * Only the most recent user is kept for replay, so a recreated screen shows current data
     * without repeating older calls.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUser(User user);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showGroups(List<Group> groups);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initConsents(List<Consent> consents);

    /**
     * Same as the interface default: an update event is delivered once and not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void groupUpdated(boolean update);
}
