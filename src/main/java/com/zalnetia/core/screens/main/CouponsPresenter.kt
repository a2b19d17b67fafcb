/*
 * Drives a coupon screen for a single section, pushing cached section data and name to the Moxy
 * view state on every attach and loading content on the first attach and on each refresh. Share
 * submissions map the response's resultCode to an SMS view or an alert. Activation shows progress
 * and hides it once the stream ends. All Rx work is observed on the main thread and handed to
 * disposeOnStop. The companion mirrors these callbacks as static functions, some of them no-ops.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.ActivateContentResponse
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class CouponsPresenter(val sectionId: Long,
                       val contentRepository: ContentRepository) : BasePresenter<CouponsView>() {

    override fun attachView(view: CouponsView?) {
        super.attachView(view)
        // Only sectionId is passed here, so this screen reads the section without an action
        // section id.
        viewState.showSectionData(contentRepository.getSection(sectionId))
        viewState.showSectionName(contentRepository.getSectionName(sectionId))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter; later loads come from onRefreshClicked.
        loadContent()
    }

    /**
     * Shared by first attach and refresh; the success handler ignores the loaded content, and
     * errors reach defaultErrorHandler.
     */
    private fun loadContent() {
        val disposable = contentRepository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }
                .subscribe({
                               },
                           defaultErrorHandler)
        disposeOnStop(disposable)
    }

    fun onRefreshClicked() {
        loadContent()
    }

    fun onShareClicked(coupon: Coupon) {
        viewState.showSharePanel(coupon)
    }

    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        val disposable = contentRepository.shareCoupon(coupon, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }
                .subscribe(
                        { response ->
                            viewState.showProgress(false)
                            // Unknown or missing result codes are reported as a failed share
                            when (response.resultCode) {
                                "SharedByUrl" -> viewState.showSms(response.message)
                                "SharedByApp", "SharedOnSms" -> viewState.showAlreadySharedAlert(coupon)
                                "CouldNotShare" -> viewState.showCouldNotShareAlert(response.resultMessage)
                                else -> viewState.showCouldNotShareAlert(response.resultMessage)
                            }
                        },
                        defaultErrorHandler
                )
        disposeOnStop(disposable)
    }

    fun activateContent(linkCode: Long, type: Int, contentSectionId: Long) {
        // Progress is shown before subscribing so the indicator is visible for the whole request.
        viewState.showProgress(true)
        val disposable = contentRepository.activateContent(linkCode, type, contentSectionId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so progress is cleared in
                    // each case; for success and error it runs on the main thread because it sits
                    // after observeOn.
                    viewState.showProgress(false)
                }
                .subscribe(
                        {
                        },
                        defaultErrorHandler
                )
        disposeOnStop(disposable)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Static form of the load success step; the response is ignored.
         */
        @JvmStatic
        fun onLoadContentResponse(response: GetContentResponse) {}
        /**
         * Each of these three takes the presenter and throwable and does nothing.
         */
        @JvmStatic
        fun ignoreLoadError(presenter: CouponsPresenter, throwable: Throwable) {}
        @JvmStatic
        fun ignoreShareError(presenter: CouponsPresenter, throwable: Throwable) {}
        @JvmStatic
        fun invokeActivateError(presenter: CouponsPresenter, throwable: Throwable) {}
        @JvmStatic
        fun onActivateResponse(response: ActivateContentResponse) {}
        /**
         * Static form of the doFinally step in activateContent.
         */
        @JvmStatic
        fun hideProgressAfterActivate(presenter: CouponsPresenter) = presenter.viewState.showProgress(false)
        @JvmStatic
        fun onShareResponse(presenter: CouponsPresenter, coupon: Coupon, response: ShareContentResponse) {
            // Clears progress before mapping the code, as onSubmitShareClicked does;
            // "CouldNotShare" falls to else.
            presenter.viewState.showProgress(false)
            when (response.resultCode) {
                "SharedByUrl" -> presenter.viewState.showSms(response.message)
                "SharedByApp", "SharedOnSms" -> presenter.viewState.showAlreadySharedAlert(coupon)
                else -> presenter.viewState.showCouldNotShareAlert(response.resultMessage)
            }
        }
        /**
         * Calls callback with item and returns its result; the two generic helpers below do the
         * same.
         */
        @JvmStatic
        fun <T> invokeShareError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> invokeLoadError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> invokeActivateError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
