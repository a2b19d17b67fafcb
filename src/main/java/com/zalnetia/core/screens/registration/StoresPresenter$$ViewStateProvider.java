/*
 * Gives Moxy a new StoresView$$State each time getViewState is called, to serve as the presenter's
 * view state.
 */
package com.zalnetia.core.screens.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StoresPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoresView$$State();
    }
}
