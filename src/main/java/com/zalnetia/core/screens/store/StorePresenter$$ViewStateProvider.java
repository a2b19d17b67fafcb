/*
 * Gives Moxy a new StoreView$$State on every getViewState call, as the view state for
 * StorePresenter.
 */
package com.zalnetia.core.screens.store;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StorePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoreView$$State();
    }

}
