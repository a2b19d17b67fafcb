/*
 * Drives the receipts screen. It loads receipts, with or without store data, through
 * ReceiptsRepository and shows them on the Moxy view. Forwarding receipts by email runs as a
 * chain: checkEmail looks up the user's stored address, saveEmail writes a new one into the
 * profile when it is missing, and both end in forwardReceipts, which sends the request and shows a
 * success dialog. Each chain reads the current user from AuthRepository, observes on the main
 * thread, is disposed on stop, and reports failures through defaultErrorHandler.
 */
package com.zalnetia.core.screens.receipt

import com.zalnetia.core.db.model.User
import com.zalnetia.api.models.response.GetReceiptsResponse
import com.zalnetia.api.models.request.ReceiptForwardRequest
import com.zalnetia.core.model.MediaType
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ReceiptPresenter(
    private var receiptsRepository: ReceiptsRepository,
    val authRepository: AuthRepository,
) : BasePresenter<ReceiptView>() {

    /**
     * The success handler ignores the emitted value and shows receipts read back from
     * getReceipts(), so the view gets the repository's list rather than the raw response.
     */
    fun loadReceipts() {
        viewState.showProgress(true)
        receiptsRepository.loadReceipts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.showReceipts(receiptsRepository.getReceipts())
                    viewState.showProgress(false)
                },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    fun loadReceiptsWithStores() {
        viewState.showProgress(true)
        receiptsRepository.loadReceiptsWithStores()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Writes the fetched list to the repository before display; the sort below
                    // builds a new list and leaves the stored order unchanged.
                    receiptsRepository.updateDBReceipts(it)
                    viewState.showProgress(false)
                    // Newest first: a null receipt or null date compares lower than any date, so
                    // those entries sort last, for example dates 3, null, 5 become 5, 3, null.
                    viewState.showReceipts(
                        it.sortedByDescending { receipt ->
                            receipt.receipt?.transactionDateTime
                        })
                },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    fun getReceipt(id: String) {
        viewState.showReceipt(receiptsRepository.getReceipt(id))
    }

    fun getUserPayment() {
        viewState.showUserPayment(receiptsRepository.getCurrentUser())
    }

    /**
     * Same load as loadReceipts, but it never touches the progress indicator.
     */
    fun refresh() {
        receiptsRepository.loadReceipts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.showReceipts(receiptsRepository.getReceipts()) },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    /**
     * First step of forwarding: an empty stored email hides progress and asks the view for an
     * address, while any other value goes straight to forwardReceipts with the same ids.
     */
    fun checkEmail(receiptsIds: List<String>) {
        viewState.showProgress(true)
        authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .flatMap { user -> receiptsRepository.loadUserEmail(user.userId!!) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { email ->
                    if (email.isEmpty()) {
                        viewState.showProgress(false)
                        viewState.showEnterEmailDialog()
                    } else {
                        forwardReceipts(receiptsIds)
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Rewrites the profile with the user's current name, gender and birthday, the new email and ""
     * as the last argument; ignoreElement drops the response, so only completion triggers
     * forwarding.
     */
    fun saveEmail(email: String?, receiptsIds: List<String>) {
        viewState.showProgress(true)
        authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { user ->
                authRepository.updateUserProfile(
                    user.name, user.gender,
                    user.birthday, email, ""
                ).ignoreElement()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.showProgress(false)
                    forwardReceipts(receiptsIds)
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Sends the ids with the Email media type for the current user. Progress is switched on again
     * here, and success clears it before showing the dialog.
     */
    private fun forwardReceipts(receiptsIds: List<String>) {
        viewState.showProgress(true)
        authRepository.currentUser
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { user ->
                receiptsRepository.forwardReceipts(
                    ReceiptForwardRequest(
                        user.userId!!, MediaType.Email.mediaType,
                        receiptsIds
                    )
                ).ignoreElement()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.showProgress(false)
                    viewState.showSuccessDialog()
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Attaching a view loads receipts with stores, not the plain loadReceipts list.
     */
    override fun attachView(view: ReceiptView) {
        super.attachView(view)

        loadReceiptsWithStores()
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Ignores the response and reads from the repository, like refresh's success handler.
         */
        @JvmStatic
        fun showRefreshedReceipts(presenter: ReceiptPresenter, response: GetReceiptsResponse) =
            presenter.viewState.showReceipts(presenter.receiptsRepository.getReceipts())
        @JvmStatic
        fun loadUserEmailFor(presenter: ReceiptPresenter, user: User) = presenter.receiptsRepository.loadUserEmail(user.userId!!)
        /**
         * Same empty-email branch as the success handler in checkEmail.
         */
        @JvmStatic
        fun sendReceipts(presenter: ReceiptPresenter, receiptsIds: List<String>, email: String) {
            if (email.isEmpty()) {
                presenter.viewState.showProgress(false)
                presenter.viewState.showEnterEmailDialog()
            } else {
                presenter.forwardReceipts(receiptsIds)
            }
        }
        @JvmStatic
        fun setProfileEmail(presenter: ReceiptPresenter, email: String?, user: User) =
            presenter.authRepository.updateUserProfile(user.name, user.gender, user.birthday, email, "").ignoreElement()
        @JvmStatic
        fun forwardReceiptsForUser(receiptsIds: List<String>, presenter: ReceiptPresenter, user: User) =
            presenter.receiptsRepository.forwardReceipts(
                ReceiptForwardRequest(user.userId!!, MediaType.Email.mediaType, receiptsIds)
            ).ignoreElement()
        @JvmStatic
        fun showForwardSuccess(presenter: ReceiptPresenter) {
            presenter.viewState.showProgress(false)
            presenter.viewState.showSuccessDialog()
        }
        @JvmStatic
        fun <T> handleSaveEmailError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleCheckEmailError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleRefreshError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleLoadReceiptsError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleForwardError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleReceiptsWithStoresError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
