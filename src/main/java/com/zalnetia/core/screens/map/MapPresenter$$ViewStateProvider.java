/*
 * Gives Moxy a new MapView$$State on each getViewState call, the view state kept for MapPresenter.
 */
package com.zalnetia.core.screens.map;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MapPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MapView$$State();
    }

}
