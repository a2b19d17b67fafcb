/*
 * Declares the offers screen callback for a chosen ShopOfferModel; the type-level
 * OneExecutionStateStrategy makes Moxy deliver each command once rather than replay it.
 */
package app.offers.view;

import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface OffersView extends BaseView {
    void onClickSelectedOffer(ShopOfferModel shopOfferModel);
}
