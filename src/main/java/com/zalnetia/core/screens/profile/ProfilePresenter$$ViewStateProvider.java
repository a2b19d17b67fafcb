/*
 * Gives Moxy a new ProfileView$$State on each getViewState call, the view state kept for
 * ProfilePresenter.
 */
package com.zalnetia.core.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }

}
