/*
 * Redeems a usage code. The presenter shows progress, calls the repository, and then opens an
 * error or success dialog from the response. Failures go to defaultErrorHandler, which also hides
 * progress. onUsageCodeSuccess repeats the success logic with the presenter passed in explicitly.
 */
package com.zalnetia.core.screens.deals

import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver
import moxy.InjectViewState

@InjectViewState
open class DealsRedeemPresenter(val contentRepository: ContentRepository) :
    BasePresenter<DealsRedeemView>() {

    /**
     * All four arguments may be null. They are forwarded unchanged, and a null is always added as
     * the fifth repository argument.
     */
    fun usageCode(usageCode: String?, userId: Long?, couponId: Int?, cityId: Int?) {
        viewState.showProgress(true)
        val single = contentRepository.usageCode(usageCode, userId, couponId, cityId, null).observeOn(a_2.a())
        val observer = ConsumerSingleObserver<UsageCodeResponse>(
            {
                viewState.showProgress(false)
                // The branch depends only on rejectCode being non-null. A response that carries
                // both a rejectCode and a successMessage still shows rejectMessage in the error
                // dialog.
                if (it.rejectCode != null) viewState.showErrorDialog(it.rejectMessage)
                else viewState.showSuccessDialog(it.successMessage)
            },
            defaultErrorHandler
        )
        single.subscribe(observer)
        disposeOnStop(observer)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onUsageCodeSuccess(presenter: DealsRedeemPresenter, response: UsageCodeResponse) {
            presenter.viewState.showProgress(false)
            if (response.rejectCode != null) presenter.viewState.showErrorDialog(response.rejectMessage)
            else presenter.viewState.showSuccessDialog(response.successMessage)
        }
        @JvmStatic
        fun <T> onUsageCodeError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
