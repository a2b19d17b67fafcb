/*
 * Gives Moxy a new EnterPinFragmentView$$State on each call, the view state kept for
 * EnterPinPresenter.
 */
package com.zalnetia.core.screens.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EnterPinPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EnterPinFragmentView$$State();
    }

}
