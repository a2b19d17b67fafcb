/*
 * Shows an invite section and sends invites. On first attach it starts a content load and shows
 * the section right away. Each invite loads an SMS template, shows it, and then marks the number
 * as sent. Errors from any step go through defaultErrorHandler, and the subscription is tracked
 * for onDestroyView.
 */
package com.zalnetia.core.screens.invite

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.InviteRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import qb.a_2
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableObserveOn
import moxy.InjectViewState

@InjectViewState
class InvitePresenter(
    val sectionId: Long,
    private val inviteRepository: InviteRepository,
    val contentRepository: ContentRepository
) : BasePresenter<InviteView>() {

    /**
     * getSection is read without waiting for loadContent, so the section shown is whatever the
     * repository holds when it is called.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        contentRepository.loadContent { viewState.goToRegistration() }
        viewState.showSectionData(contentRepository.getSection(sectionId))
    }

    /**
     * Order of the chain: the template is shown after observeOn a_2.a(), inviteIsSent runs after
     * switching to hc.a_2.c, and completion is observed back on a_2.a(). If the template load
     * fails, inviteIsSent is never called.
     */
    fun onInviteClicked(phoneNumber: String) {
        // Shows the SMS template, then reports the invite as sent
        val completable = CompletableObserveOn(
            SingleFlatMapCompletable<String>(
                SingleDoOnSuccess<String>(inviteRepository.invite(phoneNumber).observeOn(a_2.a())) { template -> viewState.showSms(template) }
                    .observeOn(hc.a_2.c)
            ) { inviteRepository.inviteIsSent(phoneNumber) },
            a_2.a()
        )
        // The error consumer is the first argument and the completion action is the second.
        // Completion does nothing.
        val observer = CallbackCompletableObserver(defaultErrorHandler, {})
        completable.subscribe(observer)
        disposeOnStop(observer)
    }

    fun onSmsTemplateLoaded(template: String) = viewState.showSms(template)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun <T> onInviteError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
