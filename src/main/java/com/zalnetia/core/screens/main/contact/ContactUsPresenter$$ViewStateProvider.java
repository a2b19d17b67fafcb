/*
 * Gives Moxy a new ContactUsView$$State on each getViewState call, the view state kept for
 * ContactUsPresenter.
 */
package com.zalnetia.core.screens.main.contact;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContactUsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactUsView$$State();
    }

}
