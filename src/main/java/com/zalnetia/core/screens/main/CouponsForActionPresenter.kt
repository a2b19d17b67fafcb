/*
 * Drives a coupon screen scoped to both a section and an action section, pushing cached section
 * data and name from ContentRepository to the Moxy view state on every attach and starting a
 * content load on the first one. Refresh and share requests are Rx streams observed on the main
 * thread, and each subscription is handed to disposeOnStop. A share result's resultCode picks one
 * of three alerts. The companion holds static versions of these callbacks that take the presenter
 * as an argument.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class CouponsForActionPresenter(val sectionId: Long, val actionSection: Long,
                                val contentRepository: ContentRepository)
    : BasePresenter<CouponsView>() {

    override fun attachView(view: CouponsView?) {
        super.attachView(view)
        // attachView runs on every attach, not just the first, so the section is read from the
        // repository again each time, using both ids.
        viewState.showSectionData(contentRepository.getSection(sectionId, actionSection))
        viewState.showSectionName(contentRepository.getSectionName(sectionId))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so the first load goes through the same path
        // as a user refresh.
        onRefreshClicked()
    }

    fun onRefreshClicked() {
        val disposable = contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The loaded content is ignored here; success only hides progress, and
                            // errors go to the base presenter's defaultErrorHandler.
                            viewState.showProgress(false)
                        },
                        defaultErrorHandler)
        disposeOnStop(disposable)
    }

    fun onShareClicked(coupon: Coupon) {
        viewState.showSharePanel(coupon)
    }

    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        // Each branch touches viewState, so the result is moved to the main thread first;
        // "SharedByApp" and "SharedOnSms" both show the already-shared alert with the local
        // coupon, not response data.
        val disposable = contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            // Unknown or missing result codes are reported as a failed share
                            when (response.resultCode) {
                                "SharedByUrl" -> viewState.showShareAlert(response.message)
                                "SharedByApp", "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                                "CouldNotShare" -> viewState.showCouldNotShareAlert(response.resultMessage)
                                else -> viewState.showCouldNotShareAlert(response.resultMessage)
                            }
                        },
                        defaultErrorHandler
                )
        disposeOnStop(disposable)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Static form of the refresh success step: the response is ignored and progress is hidden.
         */
        @JvmStatic
        fun onRefreshResponse(presenter: CouponsForActionPresenter, response: GetContentResponse) =
            presenter.viewState.showProgress(false)
        @JvmStatic
        fun onShareResponse(presenter: CouponsForActionPresenter, coupon: Coupon, response: ShareContentResponse) {
            // There is no separate "CouldNotShare" branch here, so that code reaches else and
            // still shows resultMessage in the could-not-share alert.
            when (response.resultCode) {
                "SharedByUrl" -> presenter.viewState.showShareAlert(response.message)
                "SharedByApp", "SharedOnSms" -> presenter.viewState.showAlreadySharedAlert(coupon)
                else -> presenter.viewState.showCouldNotShareAlert(response.resultMessage)
            }
        }
        /**
         * Calls callback with item and returns its result; invokeRefreshError below does the same.
         */
        @JvmStatic
        fun <T> invokeShareError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> invokeRefreshError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
