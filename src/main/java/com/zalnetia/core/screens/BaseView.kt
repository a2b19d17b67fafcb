/*
 * Contract for the views driven by BasePresenter. Only showMessage, showConsents and showError
 * have no default body.
 */
package com.zalnetia.core.screens

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {

    fun showProgress(loading: Boolean, message: String? = null) {}

    fun showMessage(message: String)

    fun showConsents()

    fun showError(throwable: Throwable)

    /**
     * In Moxy, SkipStrategy commands are not kept in the view state, so this navigation is not
     * replayed when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun goToRegistration() {}

    fun showErrorAlert(message: String) {}

    fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit = {}) {}
}
