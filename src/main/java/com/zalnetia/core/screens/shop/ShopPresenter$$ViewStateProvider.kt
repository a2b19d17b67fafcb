/*
 * Returns a new ShopView$$State on each call, as the view state for ShopPresenter.
 */
package com.zalnetia.core.screens.shop

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ShopPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShopView$$State`()
    }
}
