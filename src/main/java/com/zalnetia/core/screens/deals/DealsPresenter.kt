/*
 * Presents one section's deals. getAllDeals shows the repository section for sectionId, and
 * refresh reloads content, passing a callback that routes to registration. A coupon click opens
 * its info, and like sends a like request whose result is ignored. The companion's
 * invokeErrorHandler simply applies callback to item.
 */
package com.zalnetia.core.screens.deals

import com.zalnetia.api.models.response.ContentLikeResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver
import moxy.InjectViewState

@InjectViewState
open class DealsPresenter(
    val sectionId: Long,
    val contentRepository: ContentRepository
) : BasePresenter<DealsView>() {

    fun getAllDeals() {
        viewState.showSectionData(contentRepository.getSection(sectionId))
    }

    fun refresh() {
        contentRepository.loadContent {
            viewState.goToRegistration()
        }
    }

    fun onDealsClicked(coupon: Coupon) {
        viewState.showInfo(coupon)
    }

    fun like(contentId: Long, kind: Int, likeStatus: Boolean?, userId: Long) {
        // Both the doOnSuccess action here and the observer's success consumer are empty. Only a
        // failure reaches the view, through defaultErrorHandler.
        val single = SingleDoOnSuccess<ContentLikeResponse>(contentRepository.like(contentId, kind, likeStatus, userId).observeOn(a_2.a())) {}
        val observer = ConsumerSingleObserver<ContentLikeResponse>(
            {},
            defaultErrorHandler
        )
        single.subscribe(observer)
        // Keeping the observer in the shared holder ties this request to the f call that
        // onDestroyView makes.
        disposeOnStop(observer)
    }

    fun onLikeError(throwable: Throwable) = defaultErrorHandler(throwable)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onLikeSuccess(response: ContentLikeResponse) {}
        @JvmStatic
        fun <T> invokeErrorHandler(callback: (T) -> Unit, item: T) = callback(item)
    }
}
