/*
 * Base for screen presenters. Work handed to disposeOnStop, as a call or as the Disposable
 * extension, is gathered in one holder that onDestroyView releases through its f call.
 * defaultErrorHandler runs the overridable onErrorOccurred first, which hides progress, then
 * routes the error.
 */
package com.zalnetia.core.screens

import com.zalnetia.core.network.NoUserException
import moxy.MvpPresenter
import rb.b_2
import io.reactivex.disposables.Disposable

abstract class BasePresenter<T : BaseView> : MvpPresenter<T>() {

    private val subscriptions = b_2()

    open fun onErrorOccurred(throwable: Throwable) {
        viewState.showProgress(false)
    }

    /**
     * A NoUserException sends the view to registration. Any other throwable is passed to
     * showError.
     */
    val defaultErrorHandler: (Throwable) -> Unit = { throwable ->
        onErrorOccurred(throwable)
        if (throwable is NoUserException) {
            viewState.goToRegistration()
        } else {
            viewState.showError(throwable)
        }
    }

    fun disposeOnStop(disposable: Disposable) {
        subscriptions.b(disposable)
    }

    @JvmName("disposeOnStopExtension")
    fun Disposable.disposeOnStop() = disposeOnStop(this)

    fun onDestroyView() {
        subscriptions.f()
    }
}
