/*
 * Drives the rating screen: it resolves the signed-in user's profile from AuthRepository, passes
 * that user id to RatingRepository to load rating categories or submit a rating, and pushes each
 * result to the Moxy view state on the Android main thread. Each subscription is tied to the
 * presenter's stop through disposeOnStop, and failures go to the shared defaultErrorHandler.
 * Attaching a view starts a category load at once.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class RatingPresenter(
    private var ratingRepository: RatingRepository,
    val authRepository: AuthRepository
) : BasePresenter<RatingView>() {

    fun refresh() {
        loadRatingsCategories()
    }

    /**
     * Every attach, including a re-attach to a new view, issues a fresh category request.
     */
    override fun attachView(view: RatingView) {
        super.attachView(view)

        refresh()
    }

    fun loadRatingsCategories() {
        viewState.showProgress(true)
        // A null userId makes the !! throw inside flatMapSingle, which RxJava routes to
        // defaultErrorHandler instead of throwing to the caller; each profile the stream emits
        // starts another load.
        authRepository.userProfile
            .flatMapSingle { userInfo ->
                ratingRepository.loadRatingsCategories(userInfo.userId!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> viewState.showRatingCategories(list) },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    /**
     * Only hands the stock id and rating back to the view; no repository call happens here, only
     * in submitRate.
     */
    fun onSubmitRate(stockId: Long, rate: Int) {
        viewState.submitRate(stockId, rate)
    }

    fun submitRate(stockId: Long, rate: Int) {
        viewState.showProgress(true)
        authRepository.userProfile
            .flatMapSingle { userInfo ->
                ratingRepository.submitRating(userInfo.userId!!, stockId, rate)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isSubmitted -> viewState.showSubmitDialog(isSubmitted) },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    fun showSubmitResult(isSubmitted: Boolean) = viewState.showSubmitDialog(isSubmitted)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        // Same request as the lambda in loadRatingsCategories, with the presenter passed in
        // explicitly.
        @JvmStatic
        fun loadCategoriesForUser(presenter: RatingPresenter, userInfo: User) =
            presenter.ratingRepository.loadRatingsCategories(userInfo.userId!!)
        @JvmStatic
        fun showLoadedCategories(presenter: RatingPresenter, list: List<RatingCategoryStateModel>) =
            presenter.viewState.showRatingCategories(list)
        // Invokes the callback with the item unchanged and adds no error handling of its own.
        @JvmStatic
        fun <T> handleLoadError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSubmitError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
