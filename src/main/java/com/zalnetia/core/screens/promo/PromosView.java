/*
 * Declares the promos screen's view: BaseView's calls plus showData, which takes a coupon wrapped
 * in LiveData.
 */
package com.zalnetia.core.screens.promo;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface PromosView extends BaseView {

    /**
     * Has no annotation of its own, so the interface default applies: delivered once, never
     * replayed to views that attach later.
     */
    void showData(LiveData<Coupon> coupon);
}
