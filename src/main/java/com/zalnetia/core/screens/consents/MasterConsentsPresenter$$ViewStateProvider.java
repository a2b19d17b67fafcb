/*
 * Gives Moxy a new MasterConsentsView$$State each time a view state is requested for
 * MasterConsentsPresenter.
 */
package com.zalnetia.core.screens.consents;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MasterConsentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MasterConsentsView$$State();
    }
}
