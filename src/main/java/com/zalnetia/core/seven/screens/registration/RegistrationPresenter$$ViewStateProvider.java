/*
 * Supplies Moxy with the view state for RegistrationPresenter: each call to getViewState builds a
 * new OnboardingViewState.
 */
package com.zalnetia.core.seven.screens.registration;

import country.OnboardingViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OnboardingViewState();
    }
}
