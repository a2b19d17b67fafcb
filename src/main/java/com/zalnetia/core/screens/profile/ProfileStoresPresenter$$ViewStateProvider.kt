/*
 * Gives Moxy a new ProfileStoresView$$State to use as the view state of ProfileStoresPresenter.
 */
package com.zalnetia.core.screens.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileStoresPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileStoresView$$State`()
    }
}
