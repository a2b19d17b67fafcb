/*
 * Declares the orders screen's view contract: besides the BaseView calls, it shows one coupon's
 * details and a LiveData list of coupons. OneExecutionStateStrategy is the default strategy.
 */
package com.zalnetia.core.screens.orders;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface OrdersView extends BaseView {

    void showInfo(Coupon coupon);

    void showSectionData(LiveData<List<Coupon>> coupons);
}
