/*
 * Gives Moxy a new TermsFragmentView$$State on each getViewState call, the view state kept for
 * TermsPresenter.
 */
package com.zalnetia.core.screens.terms;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TermsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TermsFragmentView$$State();
    }

}
