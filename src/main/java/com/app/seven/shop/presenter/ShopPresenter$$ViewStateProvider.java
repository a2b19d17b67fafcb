/*
 * Supplies Moxy with the view state for ShopPresenter, creating a new OffersViewState on each
 * getViewState call.
 */
package com.app.seven.shop.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.offers.view.OffersViewState;

public class ShopPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OffersViewState();
    }
}
