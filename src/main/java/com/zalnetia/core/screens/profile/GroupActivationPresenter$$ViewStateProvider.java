/*
 * Gives Moxy a new GroupActivationView$$State on each getViewState call, the view state kept for
 * GroupActivationPresenter.
 */
package com.zalnetia.core.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GroupActivationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GroupActivationView$$State();
    }

}
