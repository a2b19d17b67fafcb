/*
 * Gives Moxy a new DealsView$$State on each getViewState call, the view state kept for
 * DealsPresenter.
 */
package com.zalnetia.core.screens.deals;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DealsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DealsView$$State();
    }

}
