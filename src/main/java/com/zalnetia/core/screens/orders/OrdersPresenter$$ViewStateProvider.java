/*
 * Gives Moxy a new OrdersView$$State on each getViewState call, the view state kept for
 * OrdersPresenter.
 */
package com.zalnetia.core.screens.orders;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OrdersPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersView$$State();
    }

}
