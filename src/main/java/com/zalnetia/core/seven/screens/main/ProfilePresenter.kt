package com.zalnetia.core.seven.screens.main

import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import app.views.ConsentsView
import io.reactivex.internal.observers.ConsumerSingleObserver as c_2
import xb.d

@InjectViewState
class ProfilePresenter(val authRepository: AuthRepository) : BasePresenter<ConsentsView>() {


    /**
     * The profile and consents loads run independently, and the first of the two to succeed hides
     * progress.
     */
    fun refresh() {
        viewState.showProgress(true)
        val profileLoad = authRepository.loadUserProfile()
                .observeOn(a_2.a())
        // The profile result is not read here. Success only hides progress.
        val profileObserver = c_2<Any?>({ viewState.showProgress(false) }, defaultErrorHandler::invoke)
        profileLoad.subscribe(profileObserver)
        disposeOnStop(profileObserver)

        val consentsLoad = authRepository.userConsents
                .observeOn(a_2.a())
        val consentsObserver = d<Any?>({ viewState.showProgress(false) }, defaultErrorHandler::invoke)
        consentsLoad.subscribe(consentsObserver)
        disposeOnStop(consentsObserver)
    }

    fun updateGroupMembership(group: Group, addToUser: Boolean) {
        val update = authRepository
                .updateUserGroup(group.id, addToUser, "")
                .observeOn(a_2.a())
        // Success does nothing visible. Only a failure reaches the view, through
        // defaultErrorHandler.
        val observer = c_2<Any?>({}, defaultErrorHandler::invoke)
        update.subscribe(observer)
        disposeOnStop(observer)
    }
}
