/*
 * Gives Moxy a new InviteView$$State on each getViewState call, the view state kept for
 * InvitePresenter.
 */
package com.zalnetia.core.screens.invite;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InvitePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteView$$State();
    }

}
