/*
 * Adds the store-list and single-store calls to BaseView. The interface-level
 * OneExecutionStateStrategy makes each of these commands deliver once, even to a view that
 * attaches later.
 */
package com.zalnetia.core.screens.store;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface StoreView extends BaseView {

    void showStores(LiveData<List<Store>> stores);

    void showStore(LiveData<Store> store);

}
