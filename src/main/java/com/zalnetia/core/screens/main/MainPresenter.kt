/*
 * Backs the main screen by showing section names from ContentRepository, reloading content,
 * pushing the user's culture, registering the device for an authorized user and testing whether
 * the device is near a store. Each Rx chain delivers its results on the Android main thread and
 * sends errors to defaultErrorHandler. Each chain also hands its disposable to disposeOnStop.
 * Device registration adds thread hops so that the view update and the network call each run on a
 * suitable scheduler.
 */
package com.zalnetia.core.screens.main

import android.location.Location
import com.zalnetia.api.models.StoreModel
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Presenter for managing data at the Main screen
 *
 * Main responsibilities:
 *    - Show the section names and the user id
 *    - Manage the device registration for the user
 *    - Check if the user is near a store
 */
@InjectViewState
class MainPresenter(
    val contentRepository: ContentRepository,
    val authRepository: AuthRepository
) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSectionName(contentRepository.getSections())
    }

    override fun detachView(view: MainView) {
        super.detachView(view)
        onDestroyView()
    }

    // Method for loading app content
    fun loadData() {
        // The first callback redraws section names from the refreshed repository, and the second
        // sends the user to registration.
        contentRepository.loadContent(
            {
                viewState.showSectionName(contentRepository.getSections())
            },
            {
                viewState.goToRegistration()
            }
        )
    }

    fun updateUserCulture(culture: String) {
        val disposable = authRepository.updateUserCulture(culture)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, defaultErrorHandler)
        disposeOnStop(disposable)
    }

    fun registerDevice(deviceToken: String, versionApp: String, phone: String? = null) {
        // The user is read on the io scheduler. doAfterSuccess then runs on the main thread so
        // onRegisterDeviceUser can touch viewState. After that, work moves back to io for the
        // registration call.
        val disposable = authRepository.user
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                onRegisterDeviceUser(this, it)
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // only an authorized user gets the device registered
                if (it.authorized) {
                    // ignoreElement drops the registration result so that both branches yield a
                    // Completable.
                    authRepository.registerDevice(
                        deviceToken,
                        versionApp,
                        phone
                    ).ignoreElement()
                } else {
                    Completable.complete()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, defaultErrorHandler)
        disposeOnStop(disposable)
    }

    // calls onSuccess when the nearest store is within 200 meters of the current location
    fun checkInStore(
        currentLocation: Location,
        onSuccess: () -> Unit
    ) {
        val disposable = contentRepository.getSingleStores()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val nearestStore = response.stores.minByOrNull { distanceTo(currentLocation, it) }
                    ?: return@subscribe
                // The limit is inclusive and measured in meters: a nearest store 200.0 m away
                // triggers onSuccess, while one 200.1 m away does not.
                if (distanceTo(currentLocation, nearestStore) <= 200.0f) {
                    onSuccess()
                }
            }, defaultErrorHandler)
        disposeOnStop(disposable)
    }


    private fun distanceTo(
        globalPosition: Location,
        storeModel: StoreModel
    ): Float {
        // A temporary Location holding only the store's coordinates, so Android's distanceTo can
        // compute the distance in meters.
        val storeLocation = Location("")
        storeLocation.latitude = storeModel.latitude.toDouble()
        storeLocation.longitude = storeModel.longitude.toDouble()

        return globalPosition.distanceTo(storeLocation)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onUserCultureUpdated(result: Boolean) {}
        @JvmStatic
        fun onRegisterDeviceUser(presenter: MainPresenter, user: User) {
            // Unauthorized users get no id shown. An authorized user with a null userId gets an
            // empty string.
            if (user.authorized) {
                presenter.viewState.showUserId(user.userId ?: "")
            }
        }
        /**
         * These helpers just invoke the given callback with the given item.
         */
        @JvmStatic
        fun <T> onCheckInStoreError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onUpdateUserCultureError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onRegisterDeviceError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
