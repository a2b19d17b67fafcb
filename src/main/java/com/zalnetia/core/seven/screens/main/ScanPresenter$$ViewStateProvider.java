/*
 * Supplies Moxy with the view state for this presenter: each call to getViewState builds a new
 * RegistrationViewState.
 */
package com.zalnetia.core.seven.screens.main;

import registration.RegistrationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScanPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewState();
    }
}
