/*
 * Loads and shows the user's points balance, monthly points program and points issues, and sends
 * points to a phone number. The first attach runs refresh and then shows the program and issues
 * the repository holds at that moment, while every attach reloads content and shows the balance.
 * The program and issues loads need the user's id, so each one first subscribes to the user
 * profile and then calls the repository with it. Progress is turned off by the loadContent
 * callback in refresh and by a successful share.
 */
package com.zalnetia.core.screens.points

import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.PeriodType
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import io.reactivex.internal.observers.ConsumerSingleObserver
import xb.d

@InjectViewState
class PointsPresenter(val pointsRepository: PointsRepository, val authRepository: AuthRepository)
    : BasePresenter<PointsView>() {

    /**
     * Starts three loads with no order among them: content, whose callback hides progress, and the
     * two user-dependent loads, each of which waits for its own profile subscription.
     */
    fun refresh() {
        pointsRepository.loadContent { viewState.showProgress(false) }
        loadPointsIssues()
        loadPointsProgram()
    }

    fun loadPointsProgram() {
        // profile is delivered on the main thread
        val userProfile = authRepository.userProfile.observeOn(a_2.a())
        // userId must be non-null here, or the !! throws NullPointerException. The period is
        // months, which matches what onFirstViewAttach shows.
        val observer = d<User>({ user ->
            pointsRepository.loadPointsProgramByPeriod(user.userId!!, PeriodType.Months.periodType)
        }, defaultErrorHandler)
        userProfile.subscribe(observer)
        observer.disposeOnStop()
    }

    private fun loadPointsIssues() {
        // profile is delivered on the main thread
        val userProfile = authRepository.userProfile.observeOn(a_2.a())
        val observer = d<User>({ user ->
            pointsRepository.loadPointsIssues(user.userId!!)
        }, defaultErrorHandler)
        userProfile.subscribe(observer)
        observer.disposeOnStop()
    }

    fun sharePoints(points: Int, phoneNumber: String) {
        viewState.showProgress(true)
        // share result is delivered on the main thread
        val share = pointsRepository.sharePoints(points, phoneNumber).observeOn(a_2.a())
        val observer = ConsumerSingleObserver<SharePointsResponse>({
            viewState.showProgress(false)
            viewState.showSuccessMessage()
        }, defaultErrorHandler)
        share.subscribe(observer)
        observer.disposeOnStop()
    }

    override fun attachView(view: PointsView?) {
        super.attachView(view)
        pointsRepository.loadContent()
        viewState.showUserBalance(pointsRepository.userPointBalance)
    }

    /**
     * Moxy calls this once for each presenter, while attachView runs on every attach, so refresh
     * is not repeated when the view comes back.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
        viewState.showPointsProgramByMonth(pointsRepository.getPointsProgramByPeriodType(PeriodType.Months.periodType))
        viewState.showPointsIssues(pointsRepository.pointsIssues)
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun handleProgramUser(presenter: PointsPresenter, user: User) =
            presenter.pointsRepository.loadPointsProgramByPeriod(user.userId!!, PeriodType.Months.periodType)
        @JvmStatic
        fun handleIssuesUser(presenter: PointsPresenter, user: User) = presenter.pointsRepository.loadPointsIssues(user.userId!!)
        @JvmStatic
        fun handleSharePointsSuccess(presenter: PointsPresenter, response: SharePointsResponse) {
            presenter.viewState.showProgress(false)
            presenter.viewState.showSuccessMessage()
        }
        @JvmStatic
        fun <T> handleRefreshError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handlePointsError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleUpdateError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
