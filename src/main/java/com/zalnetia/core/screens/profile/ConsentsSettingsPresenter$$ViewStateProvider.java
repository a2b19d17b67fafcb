/*
 * Gives Moxy a new ConsentsSettingsView$$State on each getViewState call, the view state kept for
 * ConsentsSettingsPresenter.
 */
package com.zalnetia.core.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ConsentsSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConsentsSettingsView$$State();
    }

}
