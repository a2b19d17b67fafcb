/*
 * Gives HomePresenter a fresh CouponsViewState, cast to the MvpViewState type that
 * ViewStateProvider must return.
 */
package com.zalnetia.core.seven.screens.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.views.CouponsViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return CouponsViewState() as MvpViewState<out MvpView>
    }
}
