/*
 * Lets the user choose preferred stores, using StoreRepository for store data and AuthRepository
 * for the user's saved store ids. Stores are loaded once on first attach. The view then calls
 * loadUser to map the saved ids to stores, showStores to list every store, and saveStores to save
 * a new choice. The companion object repeats these success handlers as static functions that take
 * the presenter explicitly.
 */
package com.zalnetia.core.screens.profile

import io.reactivex.functions.Action
import com.zalnetia.core.db.model.User
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class ProfileStoresPresenter(val storeRepository: StoreRepository,
                             val authRepository: AuthRepository) : BasePresenter<ProfileStoresView>() {

    private fun loadStores() {
        // The success lambda is empty, so only the repository's own side effects matter;
        // showStores is not ordered after this call.
        val subscription = storeRepository.loadStores()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, defaultErrorHandler)
        disposeOnStop(subscription)
    }

    fun loadUser() {
        val subscription = authRepository.userProfile.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    // A null id list leads to showUserStores(null), while ids [3, 7] become
                    // getStoresByIds([3, 7]); the elvis never fires on the let result because
                    // showUserStores returns Unit.
                    it.selectedPreferredStores?.let { storesIds ->
                        viewState.showUserStores(storeRepository.getStoresByIds(storesIds))
                    } ?: viewState.showUserStores(null)
                }, defaultErrorHandler)
        disposeOnStop(subscription)
    }

    fun saveStores(storesIds: List<Long>, onSuccess: () -> Unit) {
        // The progress indicator is turned on before the request and turned off only in the
        // success branch.
        viewState.showProgress(true)
        val subscription = authRepository.updateUserStores(storesIds).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    onSuccess()
                }, defaultErrorHandler)
        disposeOnStop(subscription)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // loadUser is not called here; the view has to call it itself.
        loadStores()
    }

    fun showStores() {
       // This runs synchronously on the calling thread, with no subscription.
       viewState.showAllStores(storeRepository.getStores())
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onStoresLoaded(response: GetStoresResponse) {}
        @JvmStatic
        fun applyUser(presenter: ProfileStoresPresenter, user: User) {
            presenter.viewState.showProgress(false)
            user.selectedPreferredStores?.let { storesIds ->
                presenter.viewState.showUserStores(presenter.storeRepository.getStoresByIds(storesIds))
            } ?: presenter.viewState.showUserStores(null)
        }
        @JvmStatic
        fun onSaveResult(presenter: ProfileStoresPresenter, onSuccess: Action, result: Boolean) {
            presenter.viewState.showProgress(false)
            onSuccess.run()
        }
        @JvmStatic
        fun <T> handleUserError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleLoadStoresError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSaveStoresError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
