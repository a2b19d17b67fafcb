/*
 * Activates a group for the user with a one-time code. activateGroup shows progress and asks
 * AuthRepository to set the group, by id, to active using the otp. On the main thread it calls
 * groupActivated only when the result is true. The subscription is registered with disposeOnStop,
 * and failures go to defaultErrorHandler.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class GroupActivationPresenter(
        private val authRepository: AuthRepository
) : BasePresenter<GroupActivationView>() {

    fun activateGroup(group: Group, otp: String) {
        viewState.showProgress(true)

        authRepository.updateUserGroup(group.id, true, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    if (success) {
                        viewState.groupActivated()
                    }
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Mirrors the success handler in activateGroup, with the presenter passed in explicitly; a
         * false result does nothing.
         */
        @JvmStatic
        fun onActivationResult(presenter: GroupActivationPresenter, success: Boolean) {
            if (success) presenter.viewState.groupActivated()
        }
        /**
         * Applies the callback to the item and returns its result.
         */
        @JvmStatic
        fun <T> handleActivateError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
