/*
 * Fills the contact screen with the signed-in user's profile on first attach and builds a contact
 * URL whose query carries that user's details. The profile reaches the view through setUserInfo,
 * while the URL goes back through the caller's result callback instead of the view. Both flows
 * subscribe a new observer and send errors to defaultErrorHandler.
 */
package com.zalnetia.core.screens.main.contact

import android.os.Build
import java.net.URLEncoder
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver
import xb.d

@InjectViewState
class ContactUsPresenter(
    private val authRepository: AuthRepository,
    private val storeRepository: StoreRepository
) : BasePresenter<ContactUsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCurrentUser()
    }

    private fun getCurrentUser() {
        // profile is delivered on the main thread
        val userProfile = authRepository.userProfile.observeOn(a_2.a())
        val observer = d<User>({ userInfo -> viewState.setUserInfo(userInfo) }, defaultErrorHandler)
        userProfile.subscribe(observer)
        observer.disposeOnStop()
    }

    /**
     * Each value is URL-encoded as UTF-8 and added after a question mark, so urlStr should carry
     * no query of its own. A null phoneNumber, userId or birthday becomes the text null through
     * the string template before encoding. The result callback runs once for each successful load.
     */
    fun modifyContactUrl(urlStr: String, result: (String) -> Unit) {
        viewState.showProgress(true)
        // user is loaded in the background and delivered on the main thread
        val currentUser = authRepository.currentUser.subscribeOn(hc.a_2.c).observeOn(a_2.a())
        val observer = ConsumerSingleObserver<User>({ user ->
            result(
                "${urlStr}?phone=${URLEncoder.encode("${user.phoneNumber}", "UTF-8")}&" +
                        "device=${URLEncoder.encode("${upperCaseFirstLetter("seven")} v3.0.2 " +
                        "${Build.MODEL} Android ${Build.VERSION.RELEASE}", "UTF-8")}&" +
                        "member_number=${URLEncoder.encode("${user.userId}", "UTF-8")}&" +
                        "birthday=${URLEncoder.encode("${user.birthday}", "UTF-8")}"
            )
        }, defaultErrorHandler)
        currentUser.subscribe(observer)
        observer.disposeOnStop()
    }

    /**
     * The text must not be empty, because substring(0, 1) throws on an empty string. For example,
     * seven becomes Seven, using the default locale's upper-casing.
     */
    private fun upperCaseFirstLetter(text: String): String =
        text.substring(0, 1).uppercase(java.util.Locale.getDefault()) + text.substring(1)

    fun getStore(storeId: Long) {
        storeRepository.getStore(storeId)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun handleCurrentUserLoaded(presenter: ContactUsPresenter, userInfo: User) = presenter.viewState.setUserInfo(userInfo)
        @JvmStatic
        fun <T> handleLoadError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSendError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
