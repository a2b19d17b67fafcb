package com.zalnetia.core.screens.shop

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
open class `ShopOfferPresenter$$ViewStateProvider` : ViewStateProvider() {

	/**
	 * Each call returns a new state object for ShopOfferView commands.
	 */
	override fun getViewState(): MvpViewState<out MvpView> {
		return `ShopOfferView$$State`()
	}
}
