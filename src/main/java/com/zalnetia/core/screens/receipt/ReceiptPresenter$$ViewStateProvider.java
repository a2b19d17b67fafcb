/*
 * Gives Moxy a new ReceiptView$$State on each getViewState call, the view state kept for
 * ReceiptPresenter.
 */
package com.zalnetia.core.screens.receipt;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReceiptPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiptView$$State();
    }

}
