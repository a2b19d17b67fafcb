/*
 * Makes Moxy build a new RegistrationViewState for CountryPresenter on each getViewState call,
 * matching the presenter's RegistrationView type.
 */
package com.zalnetia.core.seven.screens.invite;

import registration.RegistrationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CountryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewState();
    }

}
