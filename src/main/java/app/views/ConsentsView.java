/*
 * Declares the consents screen contract for Moxy. Calls default to OneExecutionStateStrategy and
 * are delivered once, while the group list, consent list and user use AddToEndSingleStrategy, so
 * only their latest values are kept and replayed when a view reattaches.
 */
package app.views;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ConsentsView extends BaseView {
   @StateStrategyType(AddToEndSingleStrategy.class)
   void showGroups(List<Group> groups);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void initConsents(List<Consent> consents);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showUser(User user);
}
