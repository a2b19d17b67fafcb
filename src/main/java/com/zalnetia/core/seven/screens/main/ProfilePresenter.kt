/*
 * Runs the profile screen of a ConsentsView through AuthRepository. refresh starts two independent
 * loads, the user profile and the user's consents, and both are observed on a_2.a() and passed to
 * disposeOnStop. updateGroupMembership and logout each start one repository call the same way, and
 * errors from all of them go to defaultErrorHandler.
 */
package com.zalnetia.core.seven.screens.main

import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.CallbackDispatcher
import com.zalnetia.core.screens.main.UnauthorizedProfileAction
import io.reactivex.internal.observers.CallbackCompletableObserver
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import app.views.ConsentsView
import io.reactivex.internal.observers.ConsumerSingleObserver
import xb.d

@InjectViewState
class ProfilePresenter(val authRepository: AuthRepository) : BasePresenter<ConsentsView>() {


    fun refresh() {
        viewState.showProgress(true)
        val profileLoad = authRepository.loadUserProfile()
                .observeOn(a_2.a())
        // The loaded user is shown, then the user's groups (CallbackDispatcher 17).
        val profileObserver = ConsumerSingleObserver<Any?>(CallbackDispatcher(17, this), defaultErrorHandler::invoke)
        profileLoad.subscribe(profileObserver)
        disposeOnStop(profileObserver)

        val consentsLoad = authRepository.userConsents
                .observeOn(a_2.a())
        // Progress is cleared only here, when the consents arrive. The two loads run in parallel,
        // so the profile may still be pending at that point.
        val consentsObserver = d<List<Consent>>({ viewState.showProgress(false); viewState.initConsents(it) }, defaultErrorHandler::invoke)
        consentsLoad.subscribe(consentsObserver)
        disposeOnStop(consentsObserver)
    }

    fun updateGroupMembership(group: Group, addToUser: Boolean) {
        val update = authRepository
                .updateUserGroup(group.id, addToUser, "")
                .observeOn(a_2.a())
        // The success value is ignored and the view is not refreshed. Only a failure reaches the
        // view, through defaultErrorHandler.
        val observer = ConsumerSingleObserver<Any?>({}, defaultErrorHandler::invoke)
        update.subscribe(observer)
        disposeOnStop(observer)
    }

    /**
     * Logs out (local data wiped, the token deleted on the server); the view then goes to
     * registration (UnauthorizedProfileAction 1).
     */
    fun logout() {
        // The error consumer comes first and the completion action second, so
        // UnauthorizedProfileAction runs only if logout completes.
        val observer = CallbackCompletableObserver(defaultErrorHandler::invoke, UnauthorizedProfileAction(this, 1))
        authRepository.logout()
                .observeOn(a_2.a())
                .subscribe(observer)
        disposeOnStop(observer)
    }
}
