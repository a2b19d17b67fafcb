/*
 * Gives Moxy a new CouponView$$State on each getViewState call, the view state kept for
 * CouponPresenter.
 */
package com.zalnetia.core.screens.main.coupons;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CouponPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponView$$State();
    }

}
