/*
 * Declares the map screen's view contract: besides the BaseView calls, it receives the stores as
 * LiveData. OneExecutionStateStrategy is the default strategy for methods without their own.
 */
package com.zalnetia.core.screens.map;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface MapView extends BaseView {
    void showStores(LiveData<List<Store>> stores);
}
