/*
 * Keeps the arguments of the PIN step and registers the user with the entered PIN, then moves the
 * view to the consents screen on success. onArgumentsArrived must run before sendUserPin, because
 * userId is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.zalnetia.core.screens.pin

import com.zalnetia.api.models.UserModel
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver

@InjectViewState
class EnterPinPresenter(private var authRepository: AuthRepository) : BasePresenter<EnterPinFragmentView>() {

    lateinit var userId: String
    var selectedStore: Long? = null
    var birthday: Long = 0L
    var approvedConsent: Long = 0L

    /**
     * Sends the stored userId, approvedConsent and selectedStore (null when none was given)
     * together with the PIN and the language.
     */
    fun sendUserPin(pin: String, lang: String) {
        // registration result is delivered on the main thread
        val registration = authRepository.registerUserWithPin(userId, pin, lang, approvedConsent, selectedStore)
                .observeOn(a_2.a())
        val observer = ConsumerSingleObserver<UserModel>({ viewState.showConsentsScreen() }, defaultErrorHandler)
        registration.subscribe(observer)
        observer.disposeOnStop()
    }

    fun onArgumentsArrived(userId: String, birthday: Long, approvedConsent: Long, selectedStore: Long? = null) {
        this.userId = userId
        this.birthday = birthday
        this.approvedConsent = approvedConsent
        this.selectedStore = selectedStore
    }

    fun handlePinSuccess(userModel: UserModel) = viewState.showConsentsScreen()

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun <T> handlePinError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
