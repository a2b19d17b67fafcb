/*
 * Declares the deals screen's calls beyond BaseView, delivered once by default.
 */
package com.zalnetia.core.screens.deals;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface DealsView extends BaseView {

    /**
     * The coupon list arrives inside LiveData, so the view reads it from the holder.
     */
    void showSectionData(LiveData<List<Coupon>> section);

    void showInfo(Coupon coupon);
}
