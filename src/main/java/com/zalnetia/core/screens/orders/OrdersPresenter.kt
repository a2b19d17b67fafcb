package com.zalnetia.core.screens.orders

import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver

@InjectViewState
open class OrdersPresenter(val sectionId: Long, val contentRepository: ContentRepository) : BasePresenter<OrdersView>() {

    /**
     * Section data is read again from the repository on every attach, so a returning view gets
     * current data.
     */
    override fun attachView(view: OrdersView?) {
        super.attachView(view)
        viewState.showSectionData(contentRepository.getBySectionOnly(sectionId))
    }

    fun onOrderClicked(coupon: Coupon) {
        viewState.showInfo(coupon)
    }

    fun refreshContent() {
        viewState.showProgress(true)
        // content is delivered on the main thread; the response itself is not used here
        val content = contentRepository.loadSingleContent().observeOn(a_2.a())
        // A successful response hides the progress indicator. Errors go to defaultErrorHandler.
        val observer = ConsumerSingleObserver<GetContentResponse>({ viewState.showProgress(false) }, defaultErrorHandler)
        content.subscribe(observer)
        observer.disposeOnStop()
    }

    fun refresh() {
        // The lambda opens registration. loadContent decides when it runs.
        contentRepository.loadContent {
            viewState.goToRegistration()
        }
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onContentLoaded(response: GetContentResponse) {}
        @JvmStatic
        fun <T> handleOrdersError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
