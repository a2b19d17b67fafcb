/*
 * Gives Moxy a new CountryView$$State on each getViewState call, the view state kept for
 * CountryPresenter.
 */
package com.zalnetia.core.screens.invite;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CountryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CountryView$$State();
    }

}
