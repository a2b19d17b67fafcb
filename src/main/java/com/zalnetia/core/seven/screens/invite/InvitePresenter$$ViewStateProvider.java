/*
 * Makes Moxy build a new CouponViewState for InvitePresenter on each getViewState call, matching
 * its CouponView type.
 */
package com.zalnetia.core.seven.screens.invite;

import registration.CouponViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InvitePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponViewState();
    }

}
