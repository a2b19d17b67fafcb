/*
 * Gives Moxy a new RegistrationFragmentView$$State on each getViewState call, the view state kept
 * for RegistrationPresenter.
 */
package com.zalnetia.core.screens.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationFragmentView$$State();
    }

}
