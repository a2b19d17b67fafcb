/*
 * Gives Moxy a new InitializeConsentsView$$State on each getViewState call, the view state kept
 * for InitializeConsentsPresenter.
 */
package com.zalnetia.core.screens.consents;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InitializeConsentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InitializeConsentsView$$State();
    }

}
