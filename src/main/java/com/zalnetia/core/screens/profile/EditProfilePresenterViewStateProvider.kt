/*
 * Supplies a new EditProfileView$$State on each getViewState call, which serves as
 * EditProfilePresenter's view state.
 */
package com.zalnetia.core.screens.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileView$$State`()
}
