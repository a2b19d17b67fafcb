/*
 * Turns the app-initialization response into the terms screen's content and, on acceptance,
 * requests a PIN and routes the result to the view. onArgumentsArrived must run first: it sets
 * phone and userId, which onAcceptClicked reads, and picks the consent whose version id goes to
 * the PIN screen.
 */
package com.zalnetia.core.screens.terms

import android.util.Log
import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import i0.b_2
import moxy.InjectViewState

@InjectViewState
class TermsPresenter(
    private val authRepository: AuthRepository
) : BasePresenter<TermsFragmentView>() {

    private lateinit var phone: String
    lateinit var userId: String
    var birthday: Long = 0
    var consent: ConsentSituationModel? = null
    var store: Long? = null

    fun onArgumentsArrived(phone: String, birthday: Long,
                           initializeAppResponse: InitializeAppResponse, storeId: Long?) {
        this.phone = phone
        this.birthday = birthday
        this.userId = initializeAppResponse.userId
        this.store = storeId

        // Only the first consent named "Master" is used; when none matches, consent stays null and
        // the view receives two nulls.
        consent = initializeAppResponse.consents.firstOrNull { it.name == "Master" }
        consent?.let { consent ->
            val title = b_2.a(consent.currentVersion.title ?: "")
            // Description and privacy policy are joined by a newline, with each missing part read
            // as empty; description "A" with no policy gives "A\n".
            val description = b_2.a(
                (consent.currentVersion.description ?: "") + "\n" +
                (consent.currentVersion.privacyPolicy ?: "")
            )
            viewState.showContent(title, description)
        } ?: kotlin.run {
            viewState.showContent(null, null)
        }
    }

    fun onAcceptClicked(onLoaded: () -> Unit = {}) {
        Log.d("TermsPresenter", "dm::s TermsPresenter !")
        authRepository.sendPinToUser(userId, phone, birthday)
            .subscribeOn(hc.a_2.c)
            .observeOn(qb.a_2.a())
            .subscribe({
                // onLoaded runs only on success and before the status is handled; a failure goes
                // to defaultErrorHandler without calling it.
                onLoaded()
                when (it.status) {
                    "SmsSent" -> viewState.showEnterPinScreen(userId, birthday, consent!!.currentVersion.id, store)
                    "PinOnItsWay" -> viewState.showPinOnItsWayMessage {
                        viewState.showEnterPinScreen(userId, birthday, consent!!.currentVersion.id, store)
                    }
                    else -> viewState.showMessage(it.status)
                }
            }, defaultErrorHandler)
            .disposeOnStop()
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun <T> handleTermsError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
