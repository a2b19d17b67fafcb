/*
 * Gives ProfilePresenter a fresh ConsentsViewState, cast to the MvpViewState type that
 * ViewStateProvider must return.
 */
package com.zalnetia.core.seven.screens.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.views.ConsentsViewState

class `ProfilePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ConsentsViewState() as MvpViewState<out MvpView>
    }
}
