/*
 * Gives Moxy a new StatisticsView$$State on each getViewState call, the view state kept for
 * StatisticsPresenter.
 */
package com.zalnetia.core.screens.rating;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatisticsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StatisticsView$$State();
    }

}
