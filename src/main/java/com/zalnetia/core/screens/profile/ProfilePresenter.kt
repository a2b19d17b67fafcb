/*
 * Loads the user's profile, groups and consents when the first view attaches and sends each result
 * to the Moxy view state; logout, device registration and group membership changes follow the same
 * pattern. Each of these Rx calls is observed on the Android main thread, sends failures to
 * defaultErrorHandler, and passes its subscription to disposeOnStop. The companion object repeats
 * the success handlers as static functions that take the presenter as an argument, plus generic
 * helpers that just apply a callback to an item.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.api.models.response.RegisterDeviceResponse
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class ProfilePresenter(
        private val authRepository: AuthRepository
) : BasePresenter<ProfileView>() {

    private fun fetchProfile() {
        // A fresh subscription is made on each call, so every user the stream emits replaces the
        // one shown.
        val subscription = authRepository.userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showUser(it)
                }, defaultErrorHandler::invoke)
        // The subscription goes to BasePresenter's disposeOnStop, like every subscription this
        // presenter creates.
        disposeOnStop(subscription)
    }

    private fun fetchGroups() {
        val subscription = authRepository.userGroups
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sorts ascending by id into a new list, so ids 5, 2, 9 are shown as 2, 5, 9;
                    // the inner it shadows the emitted list.
                    viewState.showGroups(it.sortedBy { it.id })
                }, defaultErrorHandler::invoke)
        disposeOnStop(subscription)
    }

    private fun fetchConsents() {
        val subscription = authRepository.userConsents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.initConsents(it)
                }, defaultErrorHandler::invoke)
        disposeOnStop(subscription)
    }

    /**
     * onSuccess runs on the main thread only after logout succeeds; on failure it is never called.
     */
    fun logout(onSuccess: () -> Unit) {
        val subscription =
                authRepository.logout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onSuccess()
                        }, defaultErrorHandler::invoke)
        disposeOnStop(subscription)
    }

    fun unregisterDevice(versionApp: String) {
        // Re-registers with an empty token; the response is not used
        val subscription = authRepository.registerDevice("", versionApp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, defaultErrorHandler::invoke)
        disposeOnStop(subscription)
    }

    /**
     * On success the view is told whether the group was joined or left; failures only reach
     * defaultErrorHandler.
     */
    fun updateGroupMembership(group: Group, isMember: Boolean) {
        // group.id and isMember go to the repository together with a fixed empty third argument.
        val subscription = authRepository.updateUserGroup(group.id, isMember, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isMember echoes the value the caller asked for, not anything read from the
                    // response.
                    viewState.groupUpdated(isMember)
                }, defaultErrorHandler::invoke)
        disposeOnStop(subscription)
    }

    /**
     * Moxy calls this once per presenter, so the three loads are not repeated when a view
     * reattaches; they start in parallel with no ordering between them.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        fetchProfile()
        fetchGroups()
        fetchConsents()
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun showProfileUser(presenter: ProfilePresenter, user: User) = presenter.viewState.showUser(user)
        /**
         * Applies the same ascending id sort as fetchGroups, so both paths show groups in the same
         * order.
         */
        @JvmStatic
        fun showGroups(presenter: ProfilePresenter, groups: List<Group>) = presenter.viewState.showGroups(groups.sortedBy { it.id })
        @JvmStatic
        fun showConsents(presenter: ProfilePresenter, consents: List<Consent>) = presenter.viewState.initConsents(consents)
        @JvmStatic
        fun invokeCallback(onSuccess: () -> Unit) = onSuccess()
        /**
         * Accepts the response and ignores it, just like the empty success lambda in
         * unregisterDevice.
         */
        @JvmStatic
        fun onDeviceRegistered(response: RegisterDeviceResponse) {}
        @JvmStatic
        fun onMembershipUpdated(result: Boolean) {}
        /**
         * Each generic helper returns callback(item) unchanged; for example, handleProfileError(f,
         * e) is the same as f(e).
         */
        @JvmStatic
        fun <T> handleUnregisterError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleProfileError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleLogoutError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleGroupsError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleMembershipError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleConsentsError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
