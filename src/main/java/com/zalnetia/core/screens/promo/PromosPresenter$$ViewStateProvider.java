/*
 * Supplies Moxy with a fresh PromosView$$State for a PromosPresenter whenever the framework asks
 * for one.
 */
package com.zalnetia.core.screens.promo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromosPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromosView$$State();
    }
}
