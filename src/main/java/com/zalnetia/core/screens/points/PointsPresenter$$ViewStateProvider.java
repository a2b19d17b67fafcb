/*
 * Gives Moxy a new PointsView$$State on each getViewState call, the view state kept for
 * PointsPresenter.
 */
package com.zalnetia.core.screens.points;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PointsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PointsView$$State();
    }

}
