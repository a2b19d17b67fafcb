/*
 * Runs the consent settings screen. On the first attach it loads the user's consents from
 * AuthRepository and shows the view only the non-mandatory ones. Each toggle the view reports
 * through updateConsent is recorded in ConsentsInteractor. commitConsentsUpdate then commits the
 * recorded changes and tells the view when that succeeds. Every subscription delivers on the
 * Android main thread, is registered with disposeOnStop, and sends failures to
 * defaultErrorHandler.
 */
package com.zalnetia.core.screens.profile

import android.util.Log
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class ConsentsSettingsPresenter(
    private val authRepository: AuthRepository,
    private val consentsInteractor: ConsentsInteractor
) : BasePresenter<ConsentsSettingsView>() {

    /**
     * Maps consent id to its chosen enabled flag. The getter asks the interactor on every read, so
     * nothing is cached in this presenter.
     */
    val updatedConsent: Map<Long, Boolean>
        get() = consentsInteractor.updatedConsents

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchConsents()
    }

    private fun fetchConsents() {
        authRepository.userConsents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ consents ->
                    // Only the non-mandatory consents are listed
                    viewState.initConsents(consents.filter { !it.mandatory })
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    fun commitConsentsUpdate() {
        Log.d("ConsentsSettingsPresent", "dm::s ConsentsSettingsPresenter !")

        // Progress is shown before subscribing. The success handler hides it whether success is
        // true or false, and it calls onConsentsUpdated only for true.
        viewState.showProgress(true)
        consentsInteractor.commitUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    viewState.showProgress(false)
                    if (success) {
                        viewState.onConsentsUpdated()
                    }
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    fun updateConsent(consent: Consent, isConsentEnabled: Boolean) {
        // Only consent.data.consentId and the flag reach the interactor, not the Consent object
        // itself.
        consentsInteractor.updateConsentStatus(consent.data.consentId, isConsentEnabled)
    }

    fun openConsent(consent: Consent) {
        viewState.openConsent(consent)
    }

    fun onConsentStateChanged(consent: Consent, isConsentEnabled: Boolean) {
        // This only notifies the view and records nothing; updateConsent is what stores the change
        // for the next commit.
        viewState.onConsentStateChanged(consent, isConsentEnabled)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Uses the same filter as fetchConsents, so mandatory consents are dropped before the view
         * sees the list.
         */
        @JvmStatic
        fun onConsentsFetched(presenter: ConsentsSettingsPresenter, consents: List<Consent>) =
            presenter.viewState.initConsents(consents.filter { !it.mandatory })
        /**
         * Does the same as the success handler in commitConsentsUpdate, with the presenter passed
         * in explicitly.
         */
        @JvmStatic
        fun onConsentsCommitted(presenter: ConsentsSettingsPresenter, success: Boolean) {
            presenter.viewState.showProgress(false)
            if (success) presenter.viewState.onConsentsUpdated()
        }
        /**
         * Both error helpers just apply the callback to the item and return its result.
         */
        @JvmStatic
        fun <T> handleCommitError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleFetchError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
